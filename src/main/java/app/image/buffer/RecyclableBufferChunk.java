/*
 * Keeps a stream and an IOException in mutable fields; queue is one static pool that every user of
 * the class shares.
 */
package app.image.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** A pooled holder of the stream being decoded and of the read error it met. */
public final class RecyclableBufferChunk {
    public static final ArrayDeque<RecyclableBufferChunk> queue = new ArrayDeque<>();

    public InputStream wrapped;
    public IOException exception;
}
