package callbacks;

/** The callback a deferred provider takes (providers.PendingValue, lazy.DeferredComponent); nothing calls it. */
public interface ValueCallback {
}
