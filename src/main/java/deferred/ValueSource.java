package deferred;

/** The source a deferred value comes from. */
public interface ValueSource {
}
