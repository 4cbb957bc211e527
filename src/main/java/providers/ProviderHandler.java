package providers;

import callbacks.ValueCallback;

/** What the R8-merged leftover androidx.camera.core.impl.utils.futures.a_2 still names (a deferred provider); nothing calls it. */
public interface ProviderHandler {
    void a(ValueCallback callback);
}
