package transport;

/** Declaration a library leftover calls for: the transport BackendFactory creates. */
public interface EventTransport {
}
