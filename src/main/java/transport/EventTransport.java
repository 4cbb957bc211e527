package transport;

/** The transport BackendFactory creates. */
public interface EventTransport {
}
