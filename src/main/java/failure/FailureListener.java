package failure;

/** Declaration a library leftover calls for: told when a task fails. */
public interface FailureListener {
    void d(Exception exception);
}
