package androidx.room;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

import app.reader.actions.ScreenshotCaptureCoroutine;

import ad.AdListener;

import checks.NullChecks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import sync.Guard;

import work.WorkUnit;

/**
 * The single target is cast per method, so only the method matching the target's type may be
 * called. Any other call throws ClassCastException.
 */
public final class u_2 implements AdListener, Guard.Section {
    public final Object a;

    public u_2(Object target) {
        this.a = target;
    }

    @Override
    public final Object d() {
        ((WorkUnit) this.a).delegate.perform();
        return null;
    }

    @Override
    public final void onAdClosed() {
        PdfReaderActivity activity = (PdfReaderActivity) this.a;
        int i = PdfReaderActivity.INITIAL_PAGE;
        // Fails fast on a null activity, then launches the screenshot coroutine on the background
        // dispatcher in its lifecycle scope.
        NullChecks.checkParameter(activity, "this$0");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ScreenshotCaptureCoroutine.ScreenshotCaptureCoroutine(activity, continuation));
    }
}
