/** Stand-in for CameraX's CameraInfo (a device): fixed facts of a pretend camera plus its torch and zoom state. */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    /** CameraSelector.LENS_FACING_BACK or LENS_FACING_FRONT. */
    int getLensFacing();

    /** TorchState.ON or TorchState.OFF. */
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
