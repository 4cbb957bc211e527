/*
 * Abstract binding for an SMS QR result view that keeps final references to a message text and a
 * copy text, plus a bindable QRSms that a subclass stores and marks dirty through setSms().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRSms;

public abstract class SmsQrBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView copyText;

  /**
   * Protected, so that binding.sms = x from Kotlin goes through setSms, which sets the dirty
   * flag.
   */
  @Bindable
  protected QRSms sms;

  public SmsQrBinding(Object localFieldComponent, View localRoot, TextView messageText,
      TextView copyText) {
    super(localFieldComponent, localRoot, LOCAL_FIELD_COUNT);
    this.messageText = messageText;
    this.copyText = copyText;
  }

  @Nullable
  public QRSms getSms() {
    // Returns the stored field as is; it stays null until a value is stored.
    return sms;
  }

  public abstract void setSms(@Nullable QRSms sms);
}
