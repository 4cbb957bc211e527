/*
 * The contract for handing a value to a ValueCallback once it can be supplied, possibly later.
 */
package providers;

import callbacks.ValueCallback;

/** A deferred provider: hands its value to a callback once it is available. */
public interface ProviderHandler {
    void whenAvailable(ValueCallback callback);
}
