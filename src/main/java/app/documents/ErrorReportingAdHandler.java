package app.documents;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.views.activities.AllDocumentActivity;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity;
import com.mirorix.documentreader.pdfreader.views.fragments.DocumentFragment;
import errors.ErrorReport;
import logging.ErrorLogger;
import reporting.ErrorReporter;
import app.internal.support.Intrinsics;

import java.util.Map;
import java.util.Set;

/**
 * One class serves two callbacks, and the meaning of its fields depends on the role. For
 * reportErrors, target is the logger and payload is a map from String key to Integer. For
 * onAdClosed, target is the activity and payload is the document.
 */
public final class ErrorReportingAdHandler implements AdListener, ErrorReporter.Callback {
    public final Object payload;
    public final Object target;

    public ErrorReportingAdHandler(Object obj, Object obj2) {
        this.target = obj;
        this.payload = obj2;
    }

    @Override // reporting.ErrorReporter.Callback
    public final Object reportErrors() {
        ErrorLogger errorLogger = (ErrorLogger) this.target;
        Map payload = (Map) this.payload;
        // getClass throws on a null logger before any entry is reported.
        errorLogger.getClass();
        // Each entry is reported as an invalid-payload error with its Integer value and String
        // key. An empty map reports nothing, and the result is always null.
        for (Map.Entry entry : (Set<Map.Entry>) payload.entrySet()) {
            errorLogger.reporter.report(((Integer) entry.getValue()).intValue(), ErrorReport.ErrorCode.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override // ad.AdListener
    public final void onAdClosed() {
        FragmentActivity fragmentActivity = (FragmentActivity) this.target;
        Document document = (Document) this.payload;
        int documentFlag = DocumentFragment.DOCUMENT_FLAG;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$act");
        Intrinsics.checkNotNullParameter(document, "$document");
        Intent intent = new Intent(fragmentActivity, (Class<?>) ViewImageActivity.class);
        // Only the document's file path is passed on. The screen is launched through
        // AllDocumentActivity, so the target must be of that type.
        intent.putExtra("PATH_FILE_SCREENSHOT", document.getFilePath());
        ((AllDocumentActivity) fragmentActivity).launchIntent(intent);
    }
}
