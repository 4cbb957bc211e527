package androidx.camera.core;

/** Declaration a library leftover calls for: CameraX's video use case, which the surface sorter puts last. */
public abstract class VideoCapture extends UseCase {
}
