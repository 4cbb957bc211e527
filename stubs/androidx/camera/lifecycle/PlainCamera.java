/** Part of the CameraX stand-in: a pretend camera whose control and info work on plain state. */
package androidx.camera.lifecycle;

import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

final class PlainCamera implements Camera, CameraControl, CameraInfo {
    /**
     * Both pretend cameras share this fixed 1x to 4x ratio range, where a CameraX camera reports
     * its own range in its ZoomState.
     */
    static final float MIN_ZOOM = 1f;
    static final float MAX_ZOOM = 4f;

    private final int lensFacing;
    private final boolean hasFlash;
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new Zoom(MIN_ZOOM));
    private boolean active;

    PlainCamera(int lensFacing, boolean hasFlash) {
        this.lensFacing = lensFacing;
        this.hasFlash = hasFlash;
    }

    /** Bound cameras are active; an unbound one drops its torch and zoom. */
    synchronized void setActive(boolean active) {
        this.active = active;
        if (!active) {
            update(torchState, TorchState.OFF);
            update(zoomState, new Zoom(MIN_ZOOM));
        }
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public synchronized ListenableFuture<Void> enableTorch(boolean torch) {
        if (!hasFlash) {
            return failed(new IllegalStateException("No flash unit"));
        }
        if (!active) {
            // CameraX instead fails this future with CameraControl.OperationCanceledException when
            // the camera is not active.
            return failed(new IllegalStateException("Camera is not active"));
        }
        update(torchState, torch ? TorchState.ON : TorchState.OFF);
        return done();
    }

    @Override
    public synchronized ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (!(linearZoom >= 0f && linearZoom <= 1f)) {
            return failed(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0, 1]"));
        }
        return setZoomRatio(MIN_ZOOM + linearZoom * (MAX_ZOOM - MIN_ZOOM));
    }

    /**
     * Private here, while CameraX's CameraControl has a public setZoomRatio.
     */
    private ListenableFuture<Void> setZoomRatio(float ratio) {
        if (!(ratio >= MIN_ZOOM && ratio <= MAX_ZOOM)) {
            return failed(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [" + MIN_ZOOM + " , " + MAX_ZOOM + "]"));
        }
        if (!active) {
            // Again an IllegalStateException, where CameraX's zoom control fails with
            // OperationCanceledException.
            return failed(new IllegalStateException("Camera is not active"));
        }
        update(zoomState, new Zoom(ratio));
        return done();
    }

    @Override
    public boolean hasFlashUnit() {
        return hasFlash;
    }

    @Override
    public int getLensFacing() {
        return lensFacing;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    private static <T> void update(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    private static ListenableFuture<Void> done() {
        ResolvableFuture<Void> f = ResolvableFuture.create();
        f.set(null);
        return f;
    }

    private static ListenableFuture<Void> failed(Throwable t) {
        ResolvableFuture<Void> f = ResolvableFuture.create();
        f.setException(t);
        return f;
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;

        Zoom(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public float getLinearZoom() {
            return (ratio - MIN_ZOOM) / (MAX_ZOOM - MIN_ZOOM);
        }
    }
}
