/*
 * Dialog click listener that sends the user to the system screen for granting this app all-files
 * access. If no activity can handle that intent, the stack trace is printed and the reader
 * activity is finished instead.
 */
package app.reader.actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;

public final class DocumentStoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final DocumentReaderActivity activity;

    public DocumentStoragePermissionClickListener(DocumentReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            // The package URI names this app, so the settings screen opens for it rather than for
            // every app.
            Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(fromParts);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            activity.finish();
        }
    }
}
