// Stand-in for the androidx.databinding runtime's ViewDataBinding: holds the root and maps a bound layout's views.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import d.k.d_2;

public abstract class ViewDataBinding {
    public final View d_4;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        d_4 = root;
    }

    /** Runs the bindings. */
    protected abstract void a();

    /** Bindings pending? */
    public abstract boolean c();

    /** Asks for a rebind: runs it at once. */
    protected void d() {
        // Runs at once, unlike the library's requestRebind, which schedules the rebind for a later
        // frame.
        a();
    }

    /** The root tagged "layout/..." at 0, a view tagged "binding_N" at N, a view whose id the array maps at that index. */
    protected static Object[] a(d_2 component, View root, int count, SparseIntArray viewsWithIds) {
        Object[] views = new Object[count];
        a(root, true, views, viewsWithIds);
        return views;
    }

    private static void a(View view, boolean isRoot, Object[] views, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        String s = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && s.startsWith("layout/")) {
            index = 0;
        } else if (s.startsWith("binding_")) {
            index = Integer.parseInt(s.substring(8));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < views.length && views[index] == null) {
            views[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                a(group.getChildAt(n), false, views, viewsWithIds);
            }
        }
    }
}
