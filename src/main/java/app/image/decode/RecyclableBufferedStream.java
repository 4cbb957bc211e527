/*
 * Wraps another stream through FilterInputStream and keeps an ArrayPool, a buffer that starts
 * empty and a markPosition of -1. release swaps in a new empty buffer under the stream's lock.
 */
package app.image.decode;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A buffered stream over a decode's source; release drops its buffer. */
public class RecyclableBufferedStream extends FilterInputStream {
    public final ArrayPool byteArrayPool;
    public byte[] buffer = new byte[0];
    public int markPosition = -1;

    public RecyclableBufferedStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
        this.byteArrayPool = byteArrayPool;
    }

    public synchronized void release() {
        buffer = new byte[0];
    }
}
