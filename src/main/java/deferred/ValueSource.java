package deferred;

/** Declaration a library leftover calls for: the source a deferred value comes from. */
public interface ValueSource {
}
