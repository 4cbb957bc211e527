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
   * This field is public and mutable. Writing it directly sets no dirty flag, so the views only
   * refresh through setProduct.
   */
  @Bindable
  public QRProduct product;

  public QrProductBinding(Object localFieldComponent, View localRoot, TextView codeText,
      TextView copyText) {
    super(LOCAL_FIELD_COUNT, localRoot, localFieldComponent);
    this.codeText = codeText;
    this.copyText = copyText;
  }

  public abstract void setProduct(@Nullable QRProduct product);
}
