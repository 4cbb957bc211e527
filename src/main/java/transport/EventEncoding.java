package transport;

/** What the R8-merged leftover androidx.camera.core.impl.utils.futures.a_2 still names (an event encoding); nothing calls it. */
public final class EventEncoding {
}
