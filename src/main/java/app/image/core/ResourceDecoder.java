package app.image.core;

import app.image.engine.Resource;

import java.io.IOException;

/** Declaration a library leftover calls for: the decoder StreamBitmapDecoder implements. */
public interface ResourceDecoder<T, Z> {
    boolean canDecode(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
