/*
 * Binds the activity_plans layout. The view registered under buttonBuy (index 1) is passed to
 * AbstractImageBinding as its ImageView, and index 0 is kept as the root RelativeLayout. The
 * constructor finishes by storing the binding on the root view and calling e(), which sets
 * mDirtyFlags to 1 and calls d(). a() resets the flag to 0, and c() reports whether it is nonzero.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalrotia.evpn.R;

import d.k.d_2;

public class PlansBinding extends AbstractImageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonBuy, 1);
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

  // dirty flag
  public long mDirtyFlags = -1L;

  public PlansBinding(d_2 bindBindingComponent, View viewRoot) {
    // 2 is one past index 1, the highest index read below.
    this(bindBindingComponent, viewRoot, ViewDataBinding.a(bindBindingComponent, viewRoot, 2, sViewsWithIds));
  }
  private PlansBinding(d_2 bindBindingComponent, View viewRoot, Object[] objectBindings) {
    super(bindBindingComponent, viewRoot, 0,(ImageView) objectBindings[1]);

    this.rootLayout = (RelativeLayout) objectBindings[0];
    this.rootLayout.setTag(null);
    viewRoot.setTag(d.k.g.a.dataBinding, this);
    e();
  }
}
