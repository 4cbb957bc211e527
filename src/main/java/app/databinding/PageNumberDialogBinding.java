/*
 * Abstract binding for a page-number dialog that keeps final references to a Material text input
 * and two text actions; a subclass finds the views and passes them in, and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PageNumberDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText numberEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  public PageNumberDialogBinding(Object localFieldComponent, View localRoot,
      TextInputEditText numberEdit, TextView tvCancel, TextView tvOk) {
    // No local fields. The three views are stored as given, with no null check.
    super(localFieldComponent, localRoot, 0);
    this.numberEdit = numberEdit;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }
}
