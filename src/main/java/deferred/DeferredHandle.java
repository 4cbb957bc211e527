/*
 * Its Callback receives the value's source as a ValueSource.
 */
package deferred;

/** A value that arrives later, to its callback. */
public interface DeferredHandle {
    /** Told when the value is available. */
    interface Callback {
        void handle(ValueSource source);
    }
}
