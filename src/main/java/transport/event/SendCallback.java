package transport.event;

/** The callback EventSink.send reports to. */
public interface SendCallback {
}
