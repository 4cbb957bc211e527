/** Stand-in for CameraX's UseCase (a device): something a ProcessCameraProvider binds to a camera. */
package androidx.camera.core;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.Lifecycle;

public abstract class UseCase {
    /** Called by ProcessCameraProvider when the use case is bound to the lifecycle's camera. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onBind(Lifecycle lifecycle) {
    }

    /** Called by ProcessCameraProvider when the use case is unbound. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onUnbind() {
    }
}
