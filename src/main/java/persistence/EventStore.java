package persistence;

import events.DroppedEvent;
import transport.EventEncoding;

/** What the R8-merged leftovers futures.a_2 and RemoteConfigHandler still name (an event store and its cursor mapper); nothing calls it. */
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
