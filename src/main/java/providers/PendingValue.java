package providers;

import callbacks.ValueCallback;

/** What the R8-merged leftover androidx.camera.core.impl.utils.futures.a_2 still names (a provider whose value is still pending); nothing calls it. */
public class PendingValue implements ProviderHandler {
    @Override
    public void a(ValueCallback callback) {
    }
}
