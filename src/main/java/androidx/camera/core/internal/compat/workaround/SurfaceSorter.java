package androidx.camera.core.internal.compat.workaround;

/** CameraX's workaround that orders camera surfaces. */
public final class SurfaceSorter {
}
