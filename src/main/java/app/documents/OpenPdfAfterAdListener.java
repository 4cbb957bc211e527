/*
 * Opens a document in PdfReaderActivity once an ad is closed, passing the stored Uri and Document
 * as intent extras and launching through the host activity.
 */
package app.documents;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.views.activities.AllDocumentActivity;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPdfAfterAdListener implements AdListener {
    public final FragmentActivity activity;
    public final Document document;
    public final Uri uri;

    public OpenPdfAfterAdListener(FragmentActivity fragmentActivity, Uri uri, Document document) {
        this.activity = fragmentActivity;
        this.uri = uri;
        this.document = document;
    }

    @Override // ad.AdListener
    public final void onAdClosed() {
        FragmentActivity fragmentActivity = this.activity;
        Uri uri = this.uri;
        Document document = this.document;
        // Null checks on the activity and document run before the intent is built; a null Uri is
        // not rejected and is passed on as a null extra.
        Intrinsics.checkNotNullParameter(fragmentActivity, "$act");
        Intrinsics.checkNotNullParameter(document, "$document");
        // The launch casts the host to AllDocumentActivity, so constructing this with any other
        // activity type ends in ClassCastException.
        Intent intent = new Intent(fragmentActivity, PdfReaderActivity.class);
        intent.putExtra("EXTRA_URI_INTENT", uri);
        intent.putExtra("EXTRA_DOCUMENT_INTENT", document);
        ((AllDocumentActivity) fragmentActivity).launchIntent(intent);
    }
}
