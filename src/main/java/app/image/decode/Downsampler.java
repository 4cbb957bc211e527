/*
 * From an ImageReader and a target size, decode returns a bitmap Resource; parsers and arrayPool
 * are public and unset here.
 */
package app.image.decode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;
import java.util.List;

/** Decodes a bitmap from an image reader, reporting to a callback. */
public abstract class Downsampler {
    public List<ImageHeaderParser> parsers;
    public ArrayPool arrayPool;

    public abstract Resource<Bitmap> decode(ImageReader reader, int width, int height, Options options, DecodeCallback callbacks)
            throws IOException;

    /**
     * Two hooks, one for the bounds and one with the finished bitmap and its BitmapPool; the
     * second may throw IOException, as decode can.
     */
    public interface DecodeCallback {
        void onBoundsObtained();

        void onDecodeComplete(Bitmap downsampled, BitmapPool bitmapPool) throws IOException;
    }
}
