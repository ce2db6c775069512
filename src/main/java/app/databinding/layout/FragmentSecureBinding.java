/*
 * Binds the fragment_secure layout. The public constructor fetches the root's views. The private
 * one passes the RecyclerView (index 1) and the ProgressBar (index 2) to SecureBindingBase, keeps
 * index 0 as the root FrameLayout and stores itself on the root view. e() runs last in the
 * constructor: it sets mDirtyFlags to 1 and calls d(). a() clears the flag to 0, and c() reports
 * true while it is nonzero.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.evpn.R;

import d.k.d_2;

public class FragmentSecureBinding extends SecureBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView_secure, 1);
    sViewsWithIds.put(R.id.secure_progressbar, 2);
  }

  @Override
  public void a() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean c() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void e() {
    synchronized(this) {
        mDirtyFlags = 1;

    }
    d();
  }

  public final FrameLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentSecureBinding(d_2 bindBindingComponent, View viewRoot) {
    this(bindBindingComponent, viewRoot, ViewDataBinding.a(bindBindingComponent, viewRoot, 3, sViewsWithIds));
  }
  private FragmentSecureBinding(d_2 bindBindingComponent, View viewRoot, Object[] objectBindings) {
    super(bindBindingComponent, viewRoot, 0,(RecyclerView) objectBindings[1],(ProgressBar) objectBindings[2]);

    this.rootLayout = (FrameLayout) objectBindings[0];
    this.rootLayout.setTag(null);
    // This is a keyed tag, kept apart from the plain tag cleared just above.
    viewRoot.setTag(d.k.g.a.dataBinding, this);
    e();
  }
}
