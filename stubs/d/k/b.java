// Stand-in for the androidx.databinding runtime's DataBinderMapper: layout id -> binding.
package d.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b {
    public abstract ViewDataBinding a(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding a(d_2 component, View[] views, int layoutId);

    /** The mappers of the libraries this one depends on. */
    public abstract List<b> a();
}
