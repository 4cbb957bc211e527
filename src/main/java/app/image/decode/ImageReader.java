/*
 * Marks a source Downsampler can decode from. The nested ParsingImageReader bundles a byte-array
 * pool, the ChunkHolder with the stream and the header parsers, all fixed at construction.
 */
package app.image.decode;

import app.image.buffer.ChunkHolder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

/** The source Downsampler reads an image from. */
public interface ImageReader {
    final class ParsingImageReader implements ImageReader {
        public final ArrayPool byteArrayPool;
        public final ChunkHolder holder;
        public final List<ImageHeaderParser> parsers;

        public ParsingImageReader(ArrayPool byteArrayPool, ChunkHolder holder, List<ImageHeaderParser> parsers) {
            this.byteArrayPool = byteArrayPool;
            this.holder = holder;
            this.parsers = parsers;
        }
    }
}
