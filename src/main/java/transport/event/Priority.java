/*
 * Event priority levels. Ordinals follow declaration order, so reordering the constants changes
 * their ordinals and compareTo.
 */
package transport.event;

/** The priority an event carries. */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
