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
   * This field is public and mutable. setSms is the declared way to change it, since a direct
   * write does nothing more in this class.
   */
  @Bindable
  public QRSms sms;

  public SmsQrBinding(Object localFieldComponent, View localRoot, TextView messageText,
      TextView copyText) {
    super(LOCAL_FIELD_COUNT, localRoot, localFieldComponent);
    this.messageText = messageText;
    this.copyText = copyText;
  }

  public abstract void setSms(@Nullable QRSms sms);
}
