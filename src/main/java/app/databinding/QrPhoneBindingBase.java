/*
 * Declares the phone TextView and the bindable QRPhone model for the phone binding. It adds a
 * getter and an abstract setter, which the subclass implements to store the model and mark the
 * binding dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRPhone;

public abstract class QrPhoneBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * executeBindings() in the subclass reads this field. Set it through setPhone(): a direct assignment marks
   * nothing dirty.
   */
  @Bindable
  public QRPhone mPhone;

  public QrPhoneBindingBase(Object _bindingComponent, View _root, TextView tvPhoneNumber) {
    // With 0 observed fields, changes inside a QRPhone are not watched, so a new number shows only
    // after setPhone() is called again.
    super(_bindingComponent, _root, 0);
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Nullable
  public QRPhone getPhone() {
    // Returns the model last stored, or null if none has been set.
    return mPhone;
  }

  public abstract void setPhone(@Nullable QRPhone phone);
}
