package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameEditBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  public NameEditBinding(Object localFieldComponent, View localRoot, EditText editFirst,
      EditText editSecond, LinearLayout layoutFirst, LinearLayout layoutSecond) {
    // LOCAL_FIELD_COUNT is 0. The four views are stored as given, and @NonNull is not checked at
    // runtime.
    super(LOCAL_FIELD_COUNT, localRoot, localFieldComponent);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
  }
}
