package callbacks;

/** What the R8-merged leftover androidx.camera.core.impl.utils.futures.a_2 still names (a deferred provider's callback); nothing calls it. */
public interface ValueCallback {
}
