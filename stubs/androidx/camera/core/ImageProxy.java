/** Stand-in for CameraX's ImageProxy: one analysis frame; the next frame comes only after close(). */
package androidx.camera.core;

import android.media.Image;

/**
 * Size, format and planes come only through getImage here, unlike CameraX's ImageProxy.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    ImageInfo getImageInfo();

    /** The frame as a YUV_420_888 android.media.Image with the picture's real pixels; null once closed. */
    Image getImage();
}
