/** Stand-in for CameraX's CameraControl (a device): zoom and torch on plain state; futures complete at once. */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** Fails with IllegalStateException when the camera has no flash unit or is not bound. */
    ListenableFuture<Void> enableTorch(boolean torch);

    /** linearZoom in 0..1; anything else fails with IllegalArgumentException. */
    ListenableFuture<Void> setLinearZoom(float linearZoom);
}
