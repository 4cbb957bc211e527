/*
 * Binds view_create_event, a form with four EditTexts (edtName, edtLocation, edtOrganizer,
 * edtDescription), each in its own row, and four labels for the start and end date and time, each
 * with an icon. The classes in EventPickerListeners open their dialogs on a label's current text
 * and pass a setter built on this binding, so the labels carry the form's date and time state.
 * inflate returns an instance, and the fields are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public abstract class ViewCreateEventBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final EditText edtOrganizer;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final ImageView imgDatePickerStart;

  @NonNull
  public final ImageView imgTimePickerStart;

  @NonNull
  public final ImageView imgDatePickerEnd;

  @NonNull
  public final ImageView imgTimePickerEnd;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llOrganizer;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * There are sixteen views in four groups: edit texts, icons, rows and labels. The labels hold
   * end date (name), start date (email), end time (subject) and start time (body). Within a group
   * all share a type, so a swap would compile unnoticed.
   */
  public ViewCreateEventBinding(Object _bindingComponent, View _root, EditText edtName,
      EditText edtLocation, EditText edtOrganizer, EditText edtDescription, ImageView imgDatePickerStart, ImageView imgTimePickerStart,
      ImageView imgDatePickerEnd, ImageView imgTimePickerEnd, LinearLayout llName, LinearLayout llLocation,
      LinearLayout llOrganizer, LinearLayout llDescription, TextView tvDateEnd, TextView tvDateStart,
      TextView tvTimeEnd, TextView tvTimeStart) {
    // Zero local fields means nothing here is data-bound, so entered values exist only as the
    // views' text.
    super(_bindingComponent, _root, 0);
    this.edtName = edtName;
    this.edtLocation = edtLocation;
    this.edtOrganizer = edtOrganizer;
    this.edtDescription = edtDescription;
    this.imgDatePickerStart = imgDatePickerStart;
    this.imgTimePickerStart = imgTimePickerStart;
    this.imgDatePickerEnd = imgDatePickerEnd;
    this.imgTimePickerEnd = imgTimePickerEnd;
    this.llName = llName;
    this.llLocation = llLocation;
    this.llOrganizer = llOrganizer;
    this.llDescription = llDescription;
    // The labels come end-then-start in the parameter list, while the icons go start-then-end, so
    // a subclass must follow the parameter order, not the visual one.
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static ViewCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies LayoutParams for the layout's top view, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
