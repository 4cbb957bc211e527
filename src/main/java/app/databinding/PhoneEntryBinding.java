package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two EditText fields, each with a LinearLayout. No data is bound.
 */
public abstract class PhoneEntryBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final EditText editTextOne;

  @NonNull
  public final EditText editTextTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  public PhoneEntryBinding(Object _bindingComponent, View _root, EditText editTextOne,
      EditText editTextTwo, LinearLayout layoutOne, LinearLayout layoutTwo) {
    // No observable fields are reserved.
    super(_bindingComponent, _root, 0);
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
  }
}
