/*
 * Maps layout resource ids to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns each of the
 * four known layout ids into a case number from 1 to 4. The single-view a() switches on that
 * number, checks that the view's tag names the matching layout, and constructs the binding, which
 * then reads its views from that root. Unknown layout ids give null, and the view-array overload
 * never builds a binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.k.b;
import d.k.d_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b {
  private static final int LAYOUT_ACTIVITYPLANS = 1;

  private static final int LAYOUT_FRAGMENTSECURE = 2;

  private static final int LAYOUT_FRAGMENTSERVERS = 3;

  private static final int LAYOUT_FRAGMENTVPNCONNECT = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrotia.evpn.R.layout.activity_plans, LAYOUT_ACTIVITYPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrotia.evpn.R.layout.fragment_secure, LAYOUT_FRAGMENTSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrotia.evpn.R.layout.fragment_servers, LAYOUT_FRAGMENTSERVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrotia.evpn.R.layout.fragment_vpn_connect, LAYOUT_FRAGMENTVPNCONNECT);
  }

  @Override
  public ViewDataBinding a(d_2 component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the case numbers start at 1, so the > 0
    // test separates known layouts from unknown ones; unknown ones fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLANS: {
          // The tag must equal this exact string; any other tag, for example one naming a
          // different layout, throws IllegalArgumentException.
          if("layout/activity_plans_0".equals(tag)) {
            return new app.databinding.layout.PlansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURE: {
          if("layout/fragment_secure_0".equals(tag)) {
            return new app.databinding.layout.FragmentSecureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERS: {
          if("layout/fragment_servers_0".equals(tag)) {
            return new app.databinding.layout.FragmentServersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_servers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPNCONNECT: {
          if("layout/fragment_vpn_connect_0".equals(tag)) {
            return new app.databinding.layout.FragmentVpnConnectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn_connect is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding a(d_2 component, View[] views, int layoutId) {
    // Null or empty arrays return before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Past this check every path returns null; the only failure is a known layout id whose first
      // view has no tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<b> a() {
    ArrayList<b> result = new ArrayList<b>(1);
    // Builds a new one-element list on every call.
    result.add(new d.k.g.b.a());
    return result;
  }
}
