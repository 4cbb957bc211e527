package androidx.room;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

import app.reader.actions.ScreenshotCaptureCoroutine;

import ads.AdCloseListener;

import checks.NullChecks;

import coroutines.CoroutineLauncher;

import dispatch.DispatcherHolder;

import sync.Guard;

import work.WorkUnit;

/**
 * The single target is cast per method, so only the method matching the target's type may be
 * called. Any other call throws ClassCastException.
 */
public final class u_2 implements Function, AdCloseListener, Guard.Section {
    public final Object a;

    public u_2(Object target) {
        this.a = target;
    }

    @Override
    public final Object d() {
        ((WorkUnit) this.a).delegate.perform();
        return null;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return RoomDatabase.a((RoomDatabase) this.a, (SupportSQLiteDatabase) obj);
    }

    @Override
    public final void onAdClosed() {
        PdfReaderActivity activity = (PdfReaderActivity) this.a;
        int i = PdfReaderActivity.INITIAL_PAGE;
        // Fails fast on a null activity, then launches the screenshot coroutine on the background
        // dispatcher in its lifecycle scope.
        NullChecks.checkParameter(activity, "this$0");
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), DispatcherHolder.background, new ScreenshotCaptureCoroutine(activity, null), 2);
    }
}
