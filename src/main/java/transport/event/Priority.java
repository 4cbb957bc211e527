package transport.event;

/** Declaration a library leftover calls for: the priority an event carries. */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
