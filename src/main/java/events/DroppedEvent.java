/*
 * Holds only a nested enum; the outer class keeps no state.
 */
package events;

/** Why an event was dropped, as DocumentScreenshotAdListener and RemoteConfigHandler record it. */
public final class DroppedEvent {
    public enum Reason { MAX_RETRIES_REACHED, MESSAGE_TOO_OLD }
}
