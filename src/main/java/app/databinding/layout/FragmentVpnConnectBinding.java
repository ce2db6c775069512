/*
 * Binds the fragment_vpn_connect layout. Eleven views found through sViewsWithIds go to
 * VpnConnectBindingBase. Indices 0 and 1 have no entry there; they are kept as the root
 * RelativeLayout and the container LinearLayout. The constructor ends by registering this binding
 * on the root view and calling e(), which sets mDirtyFlags to 1 and calls d(). a() clears the
 * flag, and c() returns true while it is nonzero.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalrotia.evpn.R;

import d.k.d_2;

public class FragmentVpnConnectBinding extends VpnConnectBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fb_banner_container, 2);
    sViewsWithIds.put(R.id.displayMyIp, 3);
    sViewsWithIds.put(R.id.dropBox, 4);
    sViewsWithIds.put(R.id.displayFlag, 5);
    sViewsWithIds.put(R.id.displayCountry, 6);
    sViewsWithIds.put(R.id.imageView_stop, 7);
    sViewsWithIds.put(R.id.imageViewConnect, 8);
    sViewsWithIds.put(R.id.progressbar_vpn, 9);
    sViewsWithIds.put(R.id.displayConnected, 10);
    sViewsWithIds.put(R.id.serverLayout, 11);
    sViewsWithIds.put(R.id.serverImage, 12);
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

  public final LinearLayout containerLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentVpnConnectBinding(d_2 bindBindingComponent, View viewRoot) {
    // 13 is one past 12, the highest index read below (serverImage).
    this(bindBindingComponent, viewRoot, ViewDataBinding.a(bindBindingComponent, viewRoot, 13, sViewsWithIds));
  }
  private FragmentVpnConnectBinding(d_2 bindBindingComponent, View viewRoot,
      Object[] objectBindings) {
    // The casts follow the base constructor's parameter order, not index order: index 10
    // (displayConnected) comes first, and index 2, fb_banner_container, becomes bannerContainer.
    super(bindBindingComponent, viewRoot, 0,(TextView) objectBindings[10],(TextView) objectBindings[6],(ImageView) objectBindings[5],(TextView) objectBindings[3],(LinearLayout) objectBindings[4],(LinearLayout) objectBindings[2],(ImageView) objectBindings[8],(ImageView) objectBindings[7],(ProgressBar) objectBindings[9],(ImageView) objectBindings[12],(LinearLayout) objectBindings[11]);

    this.containerLayout = (LinearLayout) objectBindings[1];
    this.containerLayout.setTag(null);
    this.rootLayout = (RelativeLayout) objectBindings[0];
    this.rootLayout.setTag(null);
    viewRoot.setTag(d.k.g.a.dataBinding, this);
    e();
  }
}
