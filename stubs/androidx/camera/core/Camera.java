/** Stand-in for CameraX's Camera (a device; cannot run on the JVM): a bound camera with its control and info. */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
