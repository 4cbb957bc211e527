package transport.event;

/** The transformer BackendFactory takes. */
public interface EventTransformer {
}
