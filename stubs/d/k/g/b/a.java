// Stand-in for the androidx.databinding library's own mapper: it has no layouts, so it binds nothing.
package d.k.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.k.b;
import d.k.d_2;

import java.util.Collections;
import java.util.List;

public class a extends b {
    @Override
    public ViewDataBinding a(d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(d_2 component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<b> a() {
        return Collections.emptyList();
    }
}
