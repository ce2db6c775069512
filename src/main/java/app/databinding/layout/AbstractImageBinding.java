/*
 * Abstract binding base holding one ImageView set by the subclass constructor; PlansBinding
 * supplies the view registered under buttonBuy.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  public AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
