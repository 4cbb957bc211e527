/*
 * Serves two screens, chosen by kind. With 0 it sets the screenshot drawing color to brown on the
 * draw view and both circle previews, then highlights the brown swatch. With any other value it
 * dismisses a time-picker dialog and hands the chosen time to that dialog's onTimeSelected
 * callback as text. Owner and binding must match the branch, or the casts throw
 * ClassCastException.
 */
package app.screenshot.actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;

import app.databinding.EditImageBinding;
import app.databinding.LayoutDrawViewBinding;
import app.databinding.TimePickerDialogBinding;

import dialogs.TimePickerDialog;

/** Kind 0 sets brown draw color; any other kind passes the picked time to the time-picker dialog. */
public final class BrownOrTimePickClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final ViewDataBinding binding;

    public BrownOrTimePickClickListener(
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
                int brown = ResourcesCompat.getColor(activity.getResources(), R.color.color_brown, null);
                ((EditImageBinding) activity.getBinding()).drawView.setColor(brown);
                binding.firstCircleView.setColor(brown);
                binding.secondCircleView.setColor(brown);
                AppCompatImageView brownView = binding.includedLayout.imageColorBrown;
                activity.highlightTool(brownView);
                break;
            }
            default: {
                TimePickerDialog dialog = (TimePickerDialog) owner;
                TimePickerDialogBinding binding = (TimePickerDialogBinding) this.binding;
                dialog.dismiss();
                // Hour and minute are joined without zero padding: 9 and 5 give "9:5", and 14 and
                // 30 give "14:30". The hour comes from getCurrentHour, which is in the 0–23 range.
                String time = binding.timePicker.getCurrentHour().intValue()
                        + ":" + binding.timePicker.getCurrentMinute().intValue();
                dialog.getOnTimeSelected().invoke(time);
                break;
            }
        }
    }
}
