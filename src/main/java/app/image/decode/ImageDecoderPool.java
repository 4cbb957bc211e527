package app.image.decode;

/** Declaration a library leftover calls for: the shared instance that says whether a decode may use a hardware bitmap. */
public final class ImageDecoderPool {
    public static volatile ImageDecoderPool instance;

    public boolean canUseHardware(int width, int height, boolean allowHardware, boolean isExifOrientationRequired) {
        return allowHardware && !isExifOrientationRequired;
    }
}
