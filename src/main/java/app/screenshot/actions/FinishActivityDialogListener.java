/*
 * Finishes the screenshot activity from a dialog button, whichever button was pressed, and ignores
 * the dialog argument.
 */
package app.screenshot.actions;

import android.content.DialogInterface;

import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;

public final class FinishActivityDialogListener implements DialogInterface.OnClickListener {

    public final ScreenshotActivity activity;

    public FinishActivityDialogListener(ScreenshotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
