/*
 * Three static option keys, created once when the class loads, typed for a decode format, a
 * hardware-decode flag and a preferred colour space.
 */
package bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import core.Options;

/** The decode option keys BaseImageDecoder reads. */
public final class Downsampler {
    public static final Options.Option<DecodeFormat> DECODE_FORMAT = new Options.Option<>();
    public static final Options.Option<Boolean> ALLOW_HARDWARE_DECODE = new Options.Option<>();
    public static final Options.Option<PreferredColorSpace> COLOR_SPACE = new Options.Option<>();
}
