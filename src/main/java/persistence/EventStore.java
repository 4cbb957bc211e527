/*
 * Groups a static EventEncoding, a generic Mapper from T to R, and two methods that take an event
 * id, a DroppedEvent.Reason and a name.
 */
package persistence;

import events.DroppedEvent;
import transport.EventEncoding;

/** An event store and its cursor mapper. */
public class EventStore {
    public static EventEncoding encoding;

    public interface Mapper<T, R> {
        R apply(T obj);
    }

    public void recordDropped(int id, DroppedEvent.Reason reason, String name) {
    }

    public void invokeCallback(int id, DroppedEvent.Reason reason, String name) {
    }
}
