/*
 * Ad-close callback that opens PdfReaderActivity for a PDF picked in the folder browser. The file
 * URI goes in EXTRA_URI_INTENT, and the intent runs through the activity's activityLauncher so
 * FolderFileActivity receives the result. This happens only after resolveActivity confirms that
 * the resolved component is in this app's package; otherwise nothing happens.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.views.activities.FolderFileActivity;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

import java.util.Objects;

public final class FolderPdfOpenListener implements AdListener {
    private final FolderFileActivity activity;
    private final Uri uri;
    @Override
    public final void onAdClosed() {
        FolderFileActivity folderActivity = activity;
        Uri fileUri = uri;
        Intent intent = new Intent(folderActivity, PdfReaderActivity.class);

        intent.putExtra("EXTRA_URI_INTENT", fileUri);
        PackageManager packageManager = folderActivity.getPackageManager();
        ComponentName defaultName = intent.resolveActivity(packageManager);
        boolean thisPkg = Objects.equals(defaultName.getPackageName(), "com.mirorix.documentreader.pdfreader");
        if (thisPkg) {
            folderActivity.activityLauncher.launch(intent);
        }
    }
    public FolderPdfOpenListener(FolderFileActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

}
