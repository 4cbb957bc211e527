/*
 * Carries an activity and a document as Object fields and acts only when onAdClosed fires. The
 * casts happen there: first to FragmentActivity and Document, then to AllDocumentActivity to
 * launch. A wrong type therefore fails with ClassCastException when the ad closes, not at
 * construction. The viewer gets the file path under the PATH_FILE_SCREENSHOT extra.
 */
package app.documents;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.views.activities.AllDocumentActivity;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

/**
 * Once the ad closes, opens a screenshot in the image viewer: target is the activity and payload the document.
 */
public final class OpenScreenshotAfterAdListener implements AdListener {
    public final Object payload;
    public final Object target;

    public OpenScreenshotAfterAdListener(Object activity, Object document) {
        this.target = activity;
        this.payload = document;
    }

    @Override // ad.AdListener
    public final void onAdClosed() {
        FragmentActivity fragmentActivity = (FragmentActivity) this.target;
        Document document = (Document) this.payload;
        // If either field is null, an exception is thrown here before any Intent is built.
        Intrinsics.checkNotNullParameter(fragmentActivity, "$act");
        Intrinsics.checkNotNullParameter(document, "$document");
        Intent intent = new Intent(fragmentActivity, ViewImageActivity.class);
        // Only the document's file path is passed on. The screen is launched through
        // AllDocumentActivity, so the target must be of that type.
        intent.putExtra("PATH_FILE_SCREENSHOT", document.getFilePath());
        ((AllDocumentActivity) fragmentActivity).launchIntent(intent);
    }
}
