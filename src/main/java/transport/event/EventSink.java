/*
 * Declares a sink that takes an event either by queueing it or by sending it with a SendCallback.
 */
package transport.event;

public interface EventSink<T> {
    void enqueue(SimpleEvent event);
    void send(SimpleEvent event, SendCallback sendCallback);
}
