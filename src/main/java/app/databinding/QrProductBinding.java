/*
 * Abstract binding for a QR product view that keeps final references to a code text and a copy
 * text, plus a bindable QRProduct whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRProduct;

public abstract class QrProductBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView copyText;

  /**
   * Protected, so that binding.product = x from Kotlin goes through setProduct, which sets the
   * dirty flag.
   */
  @Bindable
  protected QRProduct product;

  public QrProductBinding(Object localFieldComponent, View localRoot, TextView codeText,
      TextView copyText) {
    super(localFieldComponent, localRoot, LOCAL_FIELD_COUNT);
    this.codeText = codeText;
    this.copyText = copyText;
  }

  @Nullable
  public QRProduct getProduct() {
    return product;
  }

  /**
   * getProduct() only returns the stored field; storing a new value and scheduling the rebind are
   * left to this override.
   */
  public abstract void setProduct(@Nullable QRProduct product);
}
