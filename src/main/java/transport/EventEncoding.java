package transport;

/** An event encoding. */
public final class EventEncoding {
}
