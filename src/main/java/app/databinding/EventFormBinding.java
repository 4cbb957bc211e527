/*
 * Adapts the event form's constructor to ViewCreateEventBinding. It accepts the views in one
 * order, forwards them in another and keeps no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The event form under the names its users read (ViewCreateEventBinding). The parameters come in
 * EventFormBindingImpl's order; the date and time values go to the four labels, and the two
 * captions (tvStartDate, tvEndDate) are not kept.
 */
public abstract class EventFormBinding extends ViewCreateEventBinding {

  public EventFormBinding(Object _bindingComponent, View _root, EditText edtDescription,
      EditText edtLocation, EditText edtName, EditText edtOrganizer, ImageView imgDatePickerEnd,
      ImageView imgDatePickerStart, ImageView imgTimePickerEnd, ImageView imgTimePickerStart,
      LinearLayout llDescription, LinearLayout llLocation, LinearLayout llName,
      LinearLayout llOrganizer, TextView tvDateEnd, TextView tvDateStart, TextView tvEndDate,
      TextView tvStartDate, TextView tvTimeEnd, TextView tvTimeStart) {
    // The edit texts go on as name, location, organizer, description; the pickers go start before
    // end; the rows go name first. The four labels keep their incoming order: tvDateEnd,
    // tvDateStart, tvTimeEnd, tvTimeStart.
    super(_bindingComponent, _root, edtName, edtLocation, edtOrganizer, edtDescription,
        imgDatePickerStart, imgTimePickerStart, imgDatePickerEnd, imgTimePickerEnd, llName,
        llLocation, llOrganizer, llDescription, tvDateEnd, tvDateStart, tvTimeEnd, tvTimeStart);
  }
}
