/*
 * Declares a factory that builds an EventTransport from a name, an Encoding and an
 * EventTransformer.
 */
package transport.event;

import transport.EventTransport;

public interface BackendFactory {
    EventTransport createTransport(String name, Encoding encoding, EventTransformer transformer);
}
