/*
 * Holds the views of the create-result screen and the QRCreate it shows. The concrete class
 * supplies the views once. create is written only through the abstract setCreate, which the
 * subclass implements, and read through getCreate. Every field is filled by argument position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate;

public abstract class FragmentResultCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView imgTypeQR;

  @NonNull
  public final ImageView ivBack;

  /**
   * toolbar is a nested binding, not a view, so its views are reached through it.
   */
  @NonNull
  public final BaseFrameBinding layoutAdBanner;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rcColorBackground;

  @NonNull
  public final RecyclerView rcColorQR;

  @NonNull
  public final RelativeLayout rlContainerBanner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  /**
   * Protected, so Kotlin's binding.create goes through setCreate and getCreate.
   */
  @Bindable
  protected QRCreate create;

  public FragmentResultCreateBinding(Object localFieldComponent, View localRoot, Button saveButton,
      Button shareButton, ImageView qrImage, ImageView logoImage, ImageView colorImage,
      BaseFrameBinding toolbar, LinearLayout container, RecyclerView rcColorBackground,
      RecyclerView rcColorQR, RelativeLayout resultLayout, TextView titleText, TextView hintText,
      TextView labelText, TextView valueText, View divider) {
    // One local field, for the binding of the included ad banner.
    super(localFieldComponent, localRoot, 1);
    // Fields are filled by position, not by parameter name. The first Button becomes btnCancel and
    // the second btnSave, and logoImage and colorImage go to imgTypeQR and ivBack.
    this.btnCancel = saveButton;
    this.btnSave = shareButton;
    this.qrImage = qrImage;
    this.imgTypeQR = logoImage;
    this.ivBack = colorImage;
    this.layoutAdBanner = toolbar;
    this.container = container;
    this.rcColorBackground = rcColorBackground;
    this.rcColorQR = rcColorQR;
    // resultLayout is stored as rlContainerBanner.
    this.rlContainerBanner = resultLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.divider = divider;
  }

  /**
   * Abstract here, so the concrete binding decides how storing a new create value affects its
   * views.
   */
  public abstract void setCreate(@Nullable QRCreate create);

  @Nullable
  public QRCreate getCreate() {
    // Returns the field as it stands, which is null unless something has stored a value.
    return create;
  }

  // Kotlin users read the QR image as imgQR
  @NonNull
  public ImageView getImgQR() {
    // Returns qrImage itself, so either name reaches the same view.
    return qrImage;
  }
}
