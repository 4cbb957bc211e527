/*
 * Implements ProviderHandler for a value that never arrives: whenAvailable keeps no callback and
 * calls none.
 */
package providers;

import callbacks.ValueCallback;

/** A provider whose value is still pending. */
public class PendingValue implements ProviderHandler {
    @Override
    public void whenAvailable(ValueCallback callback) {
    }
}
