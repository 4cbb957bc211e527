/*
 * Lets one held object serve either as the ad-closed hook of the PDF reader screen or as a
 * synchronized section that forwards to a work unit's delegate. execute calls perform and returns
 * null. onAdClosed starts the screenshot capture coroutine once the ad is dismissed or skipped.
 */
package androidx.room;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

import app.reader.actions.ScreenshotCaptureCoroutine;

import ad.AdListener;

import checks.NullChecks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import guard.Synchronizer;

import work.WorkUnit;

/**
 * The single host is cast per method, so only the method matching the host's type may be
 * called. Any other call throws ClassCastException.
 */
public final class PdfScreenshotAdListener implements AdListener, Synchronizer.Section {
    public final Object host;

    public PdfScreenshotAdListener(Object host) {
        this.host = host;
    }

    @Override
    public final Object execute() {
        ((WorkUnit) this.host).delegate.perform();
        return null;
    }

    @Override
    public final void onAdClosed() {
        // A host that is not a PdfReaderActivity throws here, before the null check runs.
        PdfReaderActivity activity = (PdfReaderActivity) this.host;
        // Fails fast on a null activity, then launches the screenshot coroutine on the background
        // dispatcher in its lifecycle scope.
        NullChecks.checkParameter(activity, "this$0");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ScreenshotCaptureCoroutine.ScreenshotCaptureCoroutine(activity, continuation));
    }
}
