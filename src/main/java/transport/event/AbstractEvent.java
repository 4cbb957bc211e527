/*
 * Every event subclass reports a boxed code, a payload of type T and a Priority.
 */
package transport.event;

/** The event SimpleEvent implements. */
public abstract class AbstractEvent<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
