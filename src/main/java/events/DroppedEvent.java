package events;

/** What the R8-merged leftovers futures.a_2 and RemoteConfigHandler still name (why an event was dropped); nothing calls it. */
public final class DroppedEvent {
    public enum Reason { MAX_RETRIES_REACHED, MESSAGE_TOO_OLD }
}
