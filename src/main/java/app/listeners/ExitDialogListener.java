/*
 * Dialog button handler that finishes the main activity. The dialog and which arguments are
 * ignored, so any button it is attached to closes the screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.mirorix.documentreader.pdfreader.views.activities.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity mainActivity = activity;
        mainActivity.finish();
    }
    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
