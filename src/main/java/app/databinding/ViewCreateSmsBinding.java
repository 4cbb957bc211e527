/*
 * Binds view_create_sms: a message body EditText and a number EditText, each in its own row. The
 * number field and row carry the same names as in ViewCreatePhoneBinding, yet the two classes
 * share no type besides ViewDataBinding, so each must be handled on its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Holds two EditText fields, each with a LinearLayout. No data is bound.
 */
public abstract class ViewCreateSmsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final EditText edtBody;

  @NonNull
  public final EditText edtNumberPhone;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llNumber;

  public ViewCreateSmsBinding(Object _bindingComponent, View _root, EditText edtBody,
      EditText edtNumberPhone, LinearLayout llBody, LinearLayout llNumber) {
    // No observable fields are reserved.
    super(_bindingComponent, _root, 0);
    // Body comes before number in the parameter list; both EditTexts share one type, as do both
    // rows, so swapped arguments would still compile.
    this.edtBody = edtBody;
    this.edtNumberPhone = edtNumberPhone;
    this.llBody = llBody;
    this.llNumber = llNumber;
  }

  @NonNull
  public static ViewCreateSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_sms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
