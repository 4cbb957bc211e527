/*
 * Adapts the generic decoder interface to Android's ImageDecoder. decode casts the source and
 * passes it to decodeSource, which reads the format, downsampling, hardware and color-space
 * choices from the options and packs them with the requested size into an ImageHeaderListener.
 * Subclasses implement decodeImage, which receives that listener so the decoder can be configured
 * once the image header is read. All instances share one HardwareConfigState.
 */
package app.decode;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

import bitmap.DecodedImage;
import app.image.decode.DownsampleStrategy;
import bitmap.Downsampler;
import app.image.decode.HardwareConfigState;
import core.Options;
import core.ResourceDecoder;
import resource.Resource;

import java.io.IOException;

@RequiresApi
public abstract class BaseImageDecoder<T> implements ResourceDecoder {

    /**
     * Set once in the constructor to the process-wide instance; ImageHeaderListener reads it to
     * choose the allocator.
     */
    public final HardwareConfigState hardwareConfigState;

    public BaseImageDecoder() {
        // Lazily create the shared instance with double-checked locking
        if (HardwareConfigState.instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two instances.
            synchronized (HardwareConfigState.class) {
                if (HardwareConfigState.instance == null) {
                    HardwareConfigState.instance = new HardwareConfigState();
                }
            }
        }
        // Every decoder instance shares this one instance.
        this.hardwareConfigState = HardwareConfigState.instance;
    }

    /**
     * Accepts every source and option set, so a source of the wrong type only shows up as a
     * failure in decode.
     */
    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        return true;
    }

    @Nullable
    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // Throws ClassCastException when source is not an ImageDecoder.Source.
        return decodeSource((ImageDecoder.Source) source, width, height, options);
    }

    @Nullable
    public final DecodedImage decodeSource(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        DownsampleStrategy strategy = options.get(DownsampleStrategy.OPTION);
        // A missing flag is read as false, so hardware decoding has to be enabled explicitly in
        // the options.
        boolean allowHardwareDecode = options.get(Downsampler.ALLOW_HARDWARE_DECODE) != null && options.get(Downsampler.ALLOW_HARDWARE_DECODE);
        PreferredColorSpace colorSpaceMode = options.get(Downsampler.COLOR_SPACE);
        ImageHeaderListener cb = new ImageHeaderListener(this, width, height, allowHardwareDecode, decodeFormat, strategy, colorSpaceMode);
        return decodeImage(source, cb);
    }

    abstract public DecodedImage decodeImage(ImageDecoder.Source source, ImageHeaderListener headerDecodeCallback) throws IOException;

}
