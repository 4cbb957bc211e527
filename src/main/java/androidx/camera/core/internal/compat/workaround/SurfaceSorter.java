package androidx.camera.core.internal.compat.workaround;

/** Declaration a library leftover calls for: CameraX's workaround that orders camera surfaces. */
public final class SurfaceSorter {
}
