/*
 * Abstract binding for a QR URL layout: it holds tvUrl and tvCopy, keeps the bound QRUrl in the
 * @Bindable mQrUrl field, and leaves setQrUrl abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRUrl;

public abstract class QrUrlBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvCopy;

  @Bindable
  public QRUrl mQrUrl;

  public QrUrlBinding(Object _bindingComponent, View _root, TextView tvUrl,
      TextView tvCopy) {
    super(_bindingComponent, _root, 0);
    this.tvUrl = tvUrl;
    this.tvCopy = tvCopy;
  }

  @Nullable
  public QRUrl getQrUrl() {
    // Returns null until mQrUrl is assigned.
    return mQrUrl;
  }

  public abstract void setQrUrl(@Nullable QRUrl QRUrl);
}
