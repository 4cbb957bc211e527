/** Stand-in for CameraX's Preview (a device): while bound, shows the -Dcamera.image picture on its surface provider. */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

public final class Preview extends UseCase {

    /** Where the preview goes; here it is handed the picture (null when the camera is off), on the main thread. */
    public interface SurfaceProvider {
        /**
         * CameraX's SurfaceProvider gets onSurfaceRequested with a SurfaceRequest; this one is
         * handed a Bitmap instead.
         */
        void show(Bitmap frame);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private SurfaceProvider surfaceProvider;
    private Bitmap current;

    Preview() {
    }

    public synchronized void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        deliver();
    }

    @Override
    public synchronized void onBind(Lifecycle lifecycle) {
        CameraPicture picture = CameraPicture.load();
        current = picture == null ? null : picture.bitmap;
        deliver();
    }

    @Override
    public synchronized void onUnbind() {
        current = null;
        deliver();
    }

    private void deliver() {
        final SurfaceProvider target = surfaceProvider;
        final Bitmap frame = current;
        if (target != null) {
            main.post(() -> target.show(frame));
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
