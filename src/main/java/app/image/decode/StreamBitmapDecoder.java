/*
 * Decodes a Bitmap from an InputStream for Glide by routing it through a Downsampler. decode wraps
 * the source in a RecyclableBufferedStream unless it already is one. It then borrows a
 * RecyclableBufferChunk from a shared static pool to sit around that stream, and feeds both
 * through a ChunkHolder and a ParsingImageReader into Downsampler.decode. The BitmapDecodeCallback
 * works on the same stream and wrapper: it moves the stream's mark position once bounds are known
 * and rethrows any IOException the wrapper recorded. The finally block always returns the wrapper
 * to the pool, and releases the buffered stream only when decode created it.
 */
package app.image.decode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.image.buffer.ChunkHolder;
import app.image.buffer.RecyclableBufferChunk;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    /**
     * Array pool given to each RecyclableBufferedStream this decoder creates; the image reader
     * uses the downsampler's own pool instead.
     */
    public final ArrayPool byteArrayPool;
    public final Downsampler downsampler;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // getClass() throws NullPointerException if downsampler is null; otherwise every stream is
        // accepted.
        downsampler.getClass();
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        RecyclableBufferedStream bufferedStream;
        boolean ownsBufferedStream;
        // A stream that is already buffered belongs to the caller and is used as is; only a stream
        // created here is released at the end.
        if (source instanceof RecyclableBufferedStream) {
            bufferedStream = (RecyclableBufferedStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedStream(source, byteArrayPool);
            ownsBufferedStream = true;
        }

        // Take a pooled error-recording wrapper, or create one if the pool is empty.
        ArrayDeque queue = RecyclableBufferChunk.queue;
        RecyclableBufferChunk bufferedStreamHolder;
        // The queue is static and shared by every decode, so each poll and offer holds its lock.
        synchronized (queue) {
            bufferedStreamHolder = (RecyclableBufferChunk) queue.poll();
        }
        if (bufferedStreamHolder == null) {
            bufferedStreamHolder = new RecyclableBufferChunk();
        }
        bufferedStreamHolder.wrapped = bufferedStream;
        ChunkHolder chunkHolder = new ChunkHolder(bufferedStreamHolder);
        // The callback holds the same stream and wrapper, so it sees the position changes and any
        // exception recorded during this decode.
        BitmapDecodeCallback callbacks = new BitmapDecodeCallback(bufferedStream, bufferedStreamHolder);
        try {
            Downsampler downsampler = this.downsampler;
            List<ImageHeaderParser> parsers = downsampler.parsers;
            ArrayPool byteArrayPool = downsampler.arrayPool;
            // The reader is built over the pooled wrapper, not the raw stream, with the
            // downsampler's header parsers and array pool.
            ImageReader.ParsingImageReader imageReader = new ImageReader.ParsingImageReader(byteArrayPool, chunkHolder, parsers);
            return downsampler.decode(imageReader, width, height, options, callbacks);
        } finally {
            // Clear the wrapper and hand it back to the pool.
            bufferedStreamHolder.exception = null;
            // Clearing both fields before the offer keeps a pooled wrapper from carrying this
            // decode's stream or error into the next one.
            bufferedStreamHolder.wrapped = null;
            synchronized (queue) {
                queue.offer(bufferedStreamHolder);
            }
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    /**
     * Callback handed to Downsampler.decode for one decode; it reaches the same stream and wrapper
     * that decode set up.
     */
    public static final class BitmapDecodeCallback implements Downsampler.DecodeCallback {
        public final RecyclableBufferChunk bufferHolder;
        public final RecyclableBufferedStream stream;

        public BitmapDecodeCallback(RecyclableBufferedStream stream, RecyclableBufferChunk bufferHolder) {
            this.stream = stream;
            this.bufferHolder = bufferHolder;
        }

        @Override
        public void onBoundsObtained() {
            RecyclableBufferedStream stream = this.stream;
            synchronized (stream) {
                // Sets markPosition to the length of the stream's current buffer, under the
                // stream's own lock.
                stream.markPosition = stream.buffer.length;
            }
        }

        @Override
        public void onDecodeComplete(Bitmap downsampled, BitmapPool bitmapPool) throws IOException {
            // An IOException recorded by the wrapper while reading fails the decode even if a
            // bitmap came back. That bitmap is put back into the BitmapPool before the error is
            // thrown, and a null bitmap is skipped.
            IOException error = this.bufferHolder.exception;
            if (error != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw error;
            }
        }
    }
}
