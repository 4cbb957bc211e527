package lazy;

import java.util.ArrayList;
import java.util.List;

import callbacks.ValueCallback;
import providers.ProviderHandler;

/** What the R8-merged leftover androidx.camera.core.impl.utils.futures.a_2 still names (a deferred component); nothing calls it. */
public class DeferredComponent {
    public ProviderHandler delegate;
    public final List<ValueCallback> pendingCallbacks = new ArrayList<>();
}
