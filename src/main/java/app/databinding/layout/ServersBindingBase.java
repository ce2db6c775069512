/*
 * Abstract binding base for the servers screen. It holds a placeholder View, a ProgressBar and a
 * RecyclerView, set once in the constructor in that parameter order; FragmentServersBinding passes
 * the banner view as the placeholder.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServersBindingBase extends ViewDataBinding {
  public final View placeholderView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public ServersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
