package app.image.decode;

import android.graphics.Bitmap;

import app.image.core.Options;
import app.image.engine.Resource;
import app.image.pool.ArrayPool;
import app.image.pool.BitmapPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.util.List;

/** Declaration a library leftover calls for: decodes a bitmap from an image reader, reporting to a callback. */
public abstract class Downsampler {
    public List<ImageHeaderParser> parsers;
    public ArrayPool arrayPool;

    public abstract Resource<Bitmap> decode(ImageReader reader, int width, int height, Options options, DecodeCallback callbacks)
            throws IOException;

    public interface DecodeCallback {
        void onBoundsObtained();

        void onDecodeComplete(Bitmap downsampled, BitmapPool bitmapPool) throws IOException;
    }
}
