/*
 * Ad-close callback that opens PdfReaderActivity for a bookmarked PDF. The constructor's URI and
 * Document travel as the EXTRA_URI_INTENT and EXTRA_DOCUMENT_INTENT extras, and the intent is
 * handed to BookmarkFileActivity.launchIntent. It matches BookmarkDocumentOpenListener except for
 * the target activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

public final class BookmarkPdfOpenListener implements AdListener {
    private final BookmarkFileActivity activity;
    private final Uri uri;
    private final Document document;
    @Override
    public final void onAdClosed() {
        BookmarkFileActivity bookmarkActivity = activity;
        Uri fileUri = uri;
        Document clickedDocument = document;
        Intent intent = new Intent(bookmarkActivity, PdfReaderActivity.class);

        intent.putExtra("EXTRA_URI_INTENT", fileUri);
        intent.putExtra("EXTRA_DOCUMENT_INTENT", clickedDocument);
        bookmarkActivity.launchIntent(intent);
    }
    public BookmarkPdfOpenListener(BookmarkFileActivity activity, Uri uri, Document document) {
        this.activity = activity;
        this.uri = uri;
        this.document = document;
    }

}
