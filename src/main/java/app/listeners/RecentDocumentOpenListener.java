/*
 * Ad-close callback that opens DocumentReaderActivity for a document chosen from the recent files
 * list. The constructor's URI and Document travel as EXTRA_URI_INTENT and EXTRA_DOCUMENT_INTENT,
 * and the intent is handed to RecentFileActivity.launchExternalIntent instead of being started
 * here.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.views.activities.RecentFileActivity;
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;

public final class RecentDocumentOpenListener implements AdListener {
    private final RecentFileActivity activity;
    private final Uri uri;
    private final Document document;
    @Override
    public final void onAdClosed() {
        RecentFileActivity recentActivity = activity;
        Uri fileUri = uri;
        Document clickedDocument = document;
        Intent intent = new Intent(recentActivity, DocumentReaderActivity.class);
        intent.putExtra("EXTRA_URI_INTENT", fileUri);
        // Document travels as an intent extra, so it must be Parcelable or Serializable for this
        // putExtra call to compile.
        intent.putExtra("EXTRA_DOCUMENT_INTENT", clickedDocument);
        recentActivity.launchExternalIntent(intent);
    }
    public RecentDocumentOpenListener(RecentFileActivity activity, Uri uri, Document document) {
        this.activity = activity;
        this.uri = uri;
        this.document = document;
    }

}
