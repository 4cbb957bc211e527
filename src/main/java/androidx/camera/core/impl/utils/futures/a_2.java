package androidx.camera.core.impl.utils.futures;

import android.database.Cursor;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;

import app.reader.actions.TakeScreenshotCoroutine;

import ads.AdCloseListener;

import callbacks.ValueCallback;

import checks.NullChecks;

import concurrent.ObservableFuture;

import coroutines.CoroutineLauncher;

import dispatch.DispatcherHolder;

import events.DroppedEvent;

import lazy.DeferredComponent;

import persistence.EventStore;

import providers.PendingValue;
import providers.ProviderHandler;

import transport.EventEncoding;

/**
 * Each interface method casts the single target to a different type. An instance only works for
 * the method matching the object it was built with; any other call throws ClassCastException.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, AdCloseListener, EventStore.Mapper, ProviderHandler {

    public final Object a;

    public a_2(Object target) {
        this.a = target;
    }

    @Override
    public final void a(ValueCallback callback) {
        DeferredComponent component = (DeferredComponent) this.a;
        // The pending check and the delegation both run under the component's lock, so both see
        // the same delegate.
        synchronized (component) {
            // Callbacks registered while the value is still pending are remembered
            if (component.delegate instanceof PendingValue) {
                component.pendingCallbacks.add(callback);
            }
            component.delegate.a(callback);
        }
    }

    @Override
    public final void onAdClosed() {
        DocumentReaderActivity activity = (DocumentReaderActivity) this.a;
        int i = DocumentReaderActivity.DEFAULT_INT;
        // Fails fast on a null activity before any coroutine is launched.
        NullChecks.checkParameter(activity, "this$0");
        // The screenshot work runs on the background dispatcher inside the activity's lifecycle
        // scope.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), DispatcherHolder.background, new TakeScreenshotCoroutine(activity, null), 2);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.a;
        Cursor cursor = (Cursor) obj;
        EventEncoding encoding = EventStore.encoding;
        // Every remaining row is recorded as dropped for reaching the retry limit, with column 0
        // read as the id and column 1 as the name. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.recordDropped(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, name);
        }
        // The mapper is used only for its side effects.
        return null;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String b(CallbackToFutureAdapter.Completer completer) {
        ObservableFuture future = (ObservableFuture) this.a;
        Futures.i(false, future, Futures.a, completer, CameraXExecutors.a());
        // This string is the adapter's debug description and names the wrapped future.
        return "nonCancellationPropagating[" + future + "]";
    }
}
