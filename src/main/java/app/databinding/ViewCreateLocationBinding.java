/*
 * Binds view_create_location: latitude and longitude EditTexts, each inside its own LinearLayout
 * row. Nothing is data-bound, so whatever reads the coordinates takes them from the EditTexts'
 * text.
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

public abstract class ViewCreateLocationBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final EditText edtLatitude;

  @NonNull
  public final EditText edtLongitude;

  @NonNull
  public final LinearLayout llLatitude;

  @NonNull
  public final LinearLayout llLongitude;

  public ViewCreateLocationBinding(Object localFieldComponent, View localRoot, EditText edtLatitude,
      EditText edtLongitude, LinearLayout llLatitude, LinearLayout llLongitude) {
    // LOCAL_FIELD_COUNT is 0. The four views are stored as given, and @NonNull is not checked at
    // runtime.
    super(localFieldComponent, localRoot, LOCAL_FIELD_COUNT);
    this.edtLatitude = edtLatitude;
    this.edtLongitude = edtLongitude;
    this.llLatitude = llLatitude;
    this.llLongitude = llLongitude;
  }

  @NonNull
  public static ViewCreateLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach LayoutInflater unchanged, so the form can go straight into a
    // caller's container or be inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
