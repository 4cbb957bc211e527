/*
 * delegate starts null, and the callback list starts empty and is never replaced, being final.
 */
package lazy;

import java.util.ArrayList;
import java.util.List;

import callbacks.ValueCallback;
import providers.ProviderHandler;

/** A deferred component: its provider and the callbacks waiting for its value. */
public class DeferredComponent {
    public ProviderHandler delegate;
    public final List<ValueCallback> pendingCallbacks = new ArrayList<>();
}
