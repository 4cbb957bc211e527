/** Stand-in for CameraX's ImageInfo: facts about one analysis frame. */
package androidx.camera.core;

/**
 * CameraX's ImageInfo also has getTimestamp, which is absent here.
 */
public interface ImageInfo {
    /** Rotation that makes the frame upright; the pretend camera's picture is already upright (0). */
    int getRotationDegrees();
}
