package transport.event;

/** Declaration a library leftover calls for: the event SimpleEvent implements. */
public abstract class AbstractEvent<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
