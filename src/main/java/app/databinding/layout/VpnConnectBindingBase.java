/*
 * Abstract binding base that holds the eleven views of the VPN connect screen as public final
 * fields, each assigned once in the constructor; FragmentVpnConnectBinding supplies them from its
 * root's views.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VpnConnectBindingBase extends ViewDataBinding {
  public final LinearLayout bannerContainer;

  public final TextView displayConnected;

  public final TextView displayCountry;

  public final ImageView displayFlag;

  public final TextView displayMyIp;

  public final LinearLayout dropBox;

  public final ImageView connectImage;

  public final ImageView stopImage;

  public final ProgressBar progressBar;

  public final ImageView serverImage;

  public final LinearLayout serverLayout;

  /**
   * The parameter order differs from the field order, and two parameters are renamed on
   * assignment: imageViewConnect is stored as connectImage, and imageViewStop as stopImage. A
   * subclass must pass its arguments in this parameter order, because the casts alone would not
   * catch two TextViews or two ImageViews passed in swapped positions.
   */
  public VpnConnectBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayConnected, TextView displayCountry, ImageView displayFlag, TextView displayMyIp,
      LinearLayout dropBox, LinearLayout bannerContainer, ImageView imageViewConnect,
      ImageView imageViewStop, ProgressBar progressBar, ImageView serverImage,
      LinearLayout serverLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayConnected = displayConnected;
    this.displayCountry = displayCountry;
    this.displayFlag = displayFlag;
    this.displayMyIp = displayMyIp;
    this.dropBox = dropBox;
    this.bannerContainer = bannerContainer;
    this.connectImage = imageViewConnect;
    this.stopImage = imageViewStop;
    this.progressBar = progressBar;
    this.serverImage = serverImage;
    this.serverLayout = serverLayout;
  }
}
