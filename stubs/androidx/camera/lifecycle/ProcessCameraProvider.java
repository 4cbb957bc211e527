/** Stand-in for CameraX's ProcessCameraProvider (a device): two pretend cameras (back with flash, front without) that use cases bind to. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Bind on the main thread. A lifecycle's use cases are unbound when it is destroyed. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<CameraInfo> cameras = Arrays.asList(
            new PlainCamera(CameraSelector.LENS_FACING_BACK, true),
            new PlainCamera(CameraSelector.LENS_FACING_FRONT, false));
    private final Map<UseCase, Binding> bound = new LinkedHashMap<>();
    private final Set<LifecycleOwner> observed = new HashSet<>();

    private static final class Binding {
        final LifecycleOwner owner;
        final PlainCamera camera;

        Binding(LifecycleOwner owner, PlainCamera camera) {
            this.owner = owner;
            this.camera = camera;
        }
    }

    private ProcessCameraProvider() {
    }

    /** A future that is already complete. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /**
     * Unlike CameraX, nothing checks for the main thread here, and the camera goes active at once
     * rather than when the lifecycle reaches STARTED.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle");
        }
        List<CameraInfo> found = selector.filter(cameras);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        PlainCamera camera = (PlainCamera) found.get(0);
        if (observed.add(owner)) {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Only destruction is watched, so stopping the lifecycle leaves the camera
                    // active, unlike CameraX.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        observed.remove(source);
                        unbindOwner(source);
                    }
                }
            });
        }
        camera.setActive(true);
        for (UseCase useCase : useCases) {
            // A use case that is already bound is skipped silently, even when it is bound to
            // another lifecycle, where CameraX throws IllegalStateException.
            if (useCase == null || bound.containsKey(useCase)) continue;
            bound.put(useCase, new Binding(owner, camera));
            useCase.onBind(lifecycle);
        }
        return camera;
    }

    /**
     * Private here; CameraX's ProcessCameraProvider offers unbind publicly.
     */
    private void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            Binding b = bound.remove(useCase);
            if (b != null) {
                useCase.onUnbind();
                deactivateIfIdle(b.camera);
            }
        }
    }

    public void unbindAll() {
        unbind(new ArrayList<>(bound.keySet()).toArray(new UseCase[0]));
    }

    private void unbindOwner(LifecycleOwner owner) {
        List<UseCase> mine = new ArrayList<>();
        for (Map.Entry<UseCase, Binding> e : bound.entrySet()) {
            if (e.getValue().owner == owner) mine.add(e.getKey());
        }
        unbind(mine.toArray(new UseCase[0]));
    }

    private void deactivateIfIdle(PlainCamera camera) {
        for (Binding b : bound.values()) {
            if (b.camera == camera) return;
        }
        camera.setActive(false);
    }
}
