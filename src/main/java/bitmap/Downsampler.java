package bitmap;

import core.ColorSpaceMode;
import core.DecodeFormat;
import core.Options;

/** The decode option keys BaseImageDecoder reads. */
public final class Downsampler {
    public static final Options.Option<DecodeFormat> DECODE_FORMAT = new Options.Option<>();
    public static final Options.Option<Boolean> ALLOW_HARDWARE_DECODE = new Options.Option<>();
    public static final Options.Option<ColorSpaceMode> COLOR_SPACE = new Options.Option<>();
}
