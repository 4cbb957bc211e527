package transport.event;

/** Declaration a library leftover calls for: the callback EventSink.send reports to. */
public interface SendCallback {
}
