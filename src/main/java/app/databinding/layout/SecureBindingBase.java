/*
 * Abstract binding base for the secure screen, holding a RecyclerView and a ProgressBar. The
 * constructor takes the RecyclerView first, and FragmentSecureBinding matches this by passing
 * index 1 and then index 2.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SecureBindingBase extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public SecureBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
