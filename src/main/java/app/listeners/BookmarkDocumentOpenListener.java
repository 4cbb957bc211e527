/*
 * Callback run when an interstitial ad closes; it opens DocumentReaderActivity for a bookmarked
 * document. The URI and Document given at construction go into the intent as EXTRA_URI_INTENT and
 * EXTRA_DOCUMENT_INTENT, and the intent is handed to the bookmark activity's launchIntent rather
 * than started here.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity;
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;

public final class BookmarkDocumentOpenListener implements AdListener {
    private final BookmarkFileActivity activity;
    private final Uri uri;
    private final Document document;
    @Override
    public final void onAdClosed() {
        BookmarkFileActivity bookmarkActivity = activity;
        Uri fileUri = uri;
        Document clickedDocument = document;
        Intent intent = new Intent(bookmarkActivity, DocumentReaderActivity.class);

        intent.putExtra("EXTRA_URI_INTENT", fileUri);
        // Document travels as an intent extra, so it must be Parcelable or Serializable for this
        // putExtra call to compile.
        intent.putExtra("EXTRA_DOCUMENT_INTENT", clickedDocument);
        bookmarkActivity.launchIntent(intent);
    }
    public BookmarkDocumentOpenListener(BookmarkFileActivity activity, Uri uri, Document document) {
        this.activity = activity;
        this.uri = uri;
        this.document = document;
    }

}
