package app.reader.actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;

/**
 * Dialog button that opens the all-files-access settings screen for this app.
 */
public final class DocumentStoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final DocumentReaderActivity activity;

    public DocumentStoragePermissionClickListener(DocumentReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        DocumentReaderActivity documentReaderActivity = this.activity;
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            // The package URI narrows the settings screen to this app, not the global list.
            Uri fromParts = Uri.fromParts("package", documentReaderActivity.getPackageName(), null);
            intent.setData(fromParts);
            documentReaderActivity.startActivity(intent);
        } catch (ActivityNotFoundException e10) {
            e10.printStackTrace();
            documentReaderActivity.finish();
        }
    }
}
