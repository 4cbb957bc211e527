/*
 * Declares the email form's six views as final fields. A static inflate() builds the binding from
 * the view_create_email layout with the default binding component.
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

public abstract class EmailComposeBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final EditText edtBody;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llSubject;

  public EmailComposeBindingBase(Object _bindingComponent, View _root, EditText edtBody,
      EditText edtEmail, EditText edtSubject, LinearLayout llBody, LinearLayout llEmail,
      LinearLayout llSubject) {
    // No local observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.edtBody = edtBody;
    this.edtEmail = edtEmail;
    this.edtSubject = edtSubject;
    this.llBody = llBody;
    this.llEmail = llEmail;
    this.llSubject = llSubject;
  }

  @NonNull
  public static EmailComposeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic return type of inflateInternal is inferred as this class. When attachToRoot is
    // false, a non-null root only supplies layout params to the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
