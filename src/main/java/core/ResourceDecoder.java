package core;

import resource.Resource;

import java.io.IOException;

/** Declaration a library leftover calls for: the decoder BaseImageDecoder implements. */
public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
