// Stand-in for the androidx.databinding runtime's DataBindingUtil: inflates layouts and binds them through the app's mapper.
package d.k;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** The default binding component. */
    public static d_2 b;

    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        int start = parent != null && attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        if (parent != null && attach) {
            return a(b, parent, start, layoutId);
        }
        return a(b, new View[] {view}, layoutId);
    }

    /** Binds the views added to parent from index start on. */
    public static ViewDataBinding a(d_2 component, ViewGroup parent, int start, int layoutId) {
        View[] views = new View[parent.getChildCount() - start];
        for (int n = 0; n < views.length; n++) {
            views[n] = parent.getChildAt(start + n);
        }
        return a(component, views, layoutId);
    }

    private static ViewDataBinding a(d_2 component, View[] views, int layoutId) {
        // A new mapper is built on every bind and only its direct dependencies are asked, unlike
        // DataBindingUtil, which keeps one merged mapper that also collects the dependencies of
        // dependencies.
        b app = new DataBinderMapperImpl();
        List<b> mappers = new ArrayList<>();
        mappers.add(app);
        mappers.addAll(app.a());
        for (b mapper : mappers) {
            ViewDataBinding binding = views.length == 1
                    ? mapper.a(component, views[0], layoutId) : mapper.a(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
