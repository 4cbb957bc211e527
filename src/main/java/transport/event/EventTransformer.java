package transport.event;

/** Declaration a library leftover calls for: the transformer BackendFactory takes. */
public interface EventTransformer {
}
