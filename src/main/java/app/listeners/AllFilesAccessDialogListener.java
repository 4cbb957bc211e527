/*
 * Dialog button handler that sends the user to the system screen for granting this app all-files
 * access. The settings intent is aimed at this app through a package: URI built from the
 * activity's package name. If no activity can handle that settings action, the stack trace is
 * printed and the main activity is finished instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mirorix.documentreader.pdfreader.views.activities.MainActivity;

public final class AllFilesAccessDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = activity;
        try {
            Intent it = new Intent();
            it.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            Uri uri = Uri.fromParts("package", mainActivity.getPackageName(), (String) null);
            it.setData(uri);
            mainActivity.startActivity(it);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            mainActivity.finish();
        }

    }
    public AllFilesAccessDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
