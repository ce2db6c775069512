/*
 * Binds the fragment_servers layout. Views fetched from the root go to ServersBindingBase, and the
 * root RelativeLayout and the content LinearLayout stay here. The binding is then stored on the
 * root view, and e() sets mDirtyFlags to 1 before calling d(). a() clears mDirtyFlags, and c()
 * reports whether it is nonzero.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.evpn.R;

import d.k.d_2;

public class FragmentServersBinding extends ServersBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.recyclerView_servers, 3);
    sViewsWithIds.put(R.id.progressbar_servers, 4);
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

  public final RelativeLayout rootLayout;

  public final LinearLayout contentLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentServersBinding(d_2 bindBindingComponent, View viewRoot) {
    // 5 is one past index 4, the highest index the private constructor reads.
    this(bindBindingComponent, viewRoot, ViewDataBinding.a(bindBindingComponent, viewRoot, 5, sViewsWithIds));
  }
  private FragmentServersBinding(d_2 bindBindingComponent, View viewRoot,
      Object[] objectBindings) {
    // The arguments follow ServersBindingBase's parameter order, not index order: banner (2)
    // becomes placeholderView, then progressbar_servers (4), then recyclerView_servers (3).
    super(bindBindingComponent, viewRoot, 0,(View) objectBindings[2],(ProgressBar) objectBindings[4],(RecyclerView) objectBindings[3]);

    this.contentLayout = (LinearLayout) objectBindings[1];
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) objectBindings[0];
    this.rootLayout.setTag(null);
    viewRoot.setTag(d.k.g.a.dataBinding, this);
    e();
  }
}
