/*
 * Adapts one held object to three unrelated roles: subscribing to a deferred component, reacting
 * to an ad closing on the document reader screen, and mapping a stored-event cursor to
 * dropped-event records. Which role runs depends only on the interface method the caller invokes.
 * The object passed to the constructor therefore decides which single method is valid. Each method
 * casts the host when it is called, so a wrong host fails at that call and not at construction.
 */
package androidx.camera.core.impl.utils.futures;

import android.database.Cursor;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;

import app.reader.actions.TakeScreenshotCoroutine;

import ad.AdListener;

import callbacks.ValueCallback;

import checks.NullChecks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import events.DroppedEvent;

import lazy.DeferredComponent;

import persistence.EventStore;

import providers.PendingValue;
import providers.ProviderHandler;

import transport.EventEncoding;

/**
 * Each interface method casts the single host to a different type. An instance only works for
 * the method matching the object it was built with; any other call throws ClassCastException.
 */
public final class DocumentScreenshotAdListener implements AdListener, EventStore.Mapper, ProviderHandler {

    /**
     * Public and final: it is set once and is the object that every method casts.
     */
    public final Object host;

    public DocumentScreenshotAdListener(Object host) {
        this.host = host;
    }

    @Override
    public final void whenAvailable(ValueCallback callback) {
        // A host that is not a DeferredComponent fails here, before any lock is taken.
        DeferredComponent component = (DeferredComponent) this.host;
        // The pending check and the delegation both run under the component's lock, so both see
        // the same delegate.
        synchronized (component) {
            // Callbacks registered while the value is still pending are remembered
            if (component.delegate instanceof PendingValue) {
                component.pendingCallbacks.add(callback);
            }
            // The callback goes to the current delegate in both cases. A callback registered while
            // pending is therefore both queued on the component and handed to the pending
            // delegate.
            component.delegate.whenAvailable(callback);
        }
    }

    @Override
    public final void onAdClosed() {
        // A host of any other type throws here, before the null check runs.
        DocumentReaderActivity activity = (DocumentReaderActivity) this.host;
        // Fails fast on a null activity before any coroutine is launched.
        NullChecks.checkParameter(activity, "this$0");
        // The screenshot work runs on the background dispatcher inside the activity's lifecycle
        // scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new TakeScreenshotCoroutine(activity).run(continuation));
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.host;
        Cursor cursor = (Cursor) obj;
        EventEncoding encoding = EventStore.encoding;
        // Every remaining row is recorded as dropped for reaching the retry limit, with column 0
        // read as the id and column 1 as the name. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            // Each row is passed to the store on its own, so the number of rows equals the number
            // of drop records.
            store.recordDropped(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, name);
        }
        // The mapper is used only for its side effects.
        return null;
    }
}
