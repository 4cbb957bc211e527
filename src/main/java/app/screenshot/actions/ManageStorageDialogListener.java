/*
 * Handles a dialog button by opening the system screen where the user grants this app all-files
 * access, addressed with a package: URI built from the activity's own package name. Devices
 * without that screen raise ActivityNotFoundException, which is printed and ends the activity;
 * other exceptions are not caught here.
 */
package app.screenshot.actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;

/** Navigates to the "Manage All Files Access" system settings screen; finishes the activity if none exists. */
public final class ManageStorageDialogListener implements DialogInterface.OnClickListener {

    public final ScreenshotActivity activity;

    public ManageStorageDialogListener(ScreenshotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(fromParts);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            activity.finish();
        }
    }
}
