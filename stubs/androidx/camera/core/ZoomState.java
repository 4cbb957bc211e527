/** Stand-in for CameraX's ZoomState (a device): the zoom of a pretend camera. */
package androidx.camera.core;

/**
 * Only the linear zoom is given; CameraX's ZoomState also gives the zoom ratio and its minimum and
 * maximum.
 */
public interface ZoomState {
    float getLinearZoom();
}
