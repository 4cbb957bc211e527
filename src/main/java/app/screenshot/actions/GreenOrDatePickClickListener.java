/*
 * Serves two screens, chosen by kind. With 0 it sets the screenshot drawing color to green on the
 * draw view and both circle previews, then highlights the green swatch. With any other value it
 * dismisses a date-picker dialog and passes the chosen date as text to that dialog's
 * onDateSelected callback. The owner must be the ScreenshotActivity or the DatePickerDialog, and
 * the binding must be its matching binding, or the casts throw ClassCastException.
 */
package app.screenshot.actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;

import app.databinding.DatePickerDialogBinding;
import app.databinding.EditImageBinding;
import app.databinding.LayoutDrawViewBinding;

import dialogs.DatePickerDialog;

/** Kind 0 sets green draw color; any other kind passes the picked date to the date-picker dialog. */
public final class GreenOrDatePickClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final ViewDataBinding binding;

    public GreenOrDatePickClickListener(
            int kind,
            ViewDataBinding binding,
            Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ScreenshotActivity activity = (ScreenshotActivity) owner;
                LayoutDrawViewBinding binding = (LayoutDrawViewBinding) this.binding;
                int green = ResourcesCompat.getColor(activity.getResources(), R.color.color_green, null);
                ((EditImageBinding) activity.getBinding()).drawView.setColor(green);
                binding.firstCircleView.setColor(green);
                binding.secondCircleView.setColor(green);
                AppCompatImageView greenView = binding.includedLayout.imageColorGreen;
                activity.highlightTool(greenView);
                break;
            }
            default: {
                DatePickerDialog dialog = (DatePickerDialog) owner;
                DatePickerDialogBinding binding = (DatePickerDialogBinding) this.binding;
                dialog.dismiss();
                // DatePicker months are zero-based, hence the +1: day 5 with month index 2 gives
                // "5/3/" followed by the year. Day and month are not zero-padded.
                String date = binding.datePicker.getDayOfMonth()
                        + "/" + (binding.datePicker.getMonth() + 1)
                        + "/" + binding.datePicker.getYear();
                dialog.getOnDateSelected().invoke(date);
                break;
            }
        }
    }
}
