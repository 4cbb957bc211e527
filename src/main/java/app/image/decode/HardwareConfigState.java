/*
 * One shared instance, kept in a volatile static, decides whether a decode may use a hardware
 * bitmap.
 */
package app.image.decode;

/** The shared instance that says whether a decode may use a hardware bitmap. */
public final class HardwareConfigState {
    public static volatile HardwareConfigState instance;

    public boolean canUseHardware(int width, int height, boolean allowHardware, boolean isExifOrientationRequired) {
        // Size plays no part: allowHardware true with isExifOrientationRequired true still gives
        // false.
        return allowHardware && !isExifOrientationRequired;
    }
}
