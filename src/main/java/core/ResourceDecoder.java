/*
 * handles says whether decode applies to a source; decode produces a Resource at the requested
 * width and height, and either may throw IOException.
 */
package core;

import resource.Resource;

import java.io.IOException;

/** The decoder BaseImageDecoder implements. */
public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
