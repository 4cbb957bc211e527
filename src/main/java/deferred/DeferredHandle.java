package deferred;

/** Declaration a library leftover calls for: a value that arrives later, to its callback. */
public interface DeferredHandle {
    /** Told when the value is available. */
    interface Callback {
        void a(ValueSource source);
    }
}
