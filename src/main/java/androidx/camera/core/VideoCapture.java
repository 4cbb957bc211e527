package androidx.camera.core;

/** CameraX's video use case, which the surface sorter puts last. */
public abstract class VideoCapture extends UseCase {
}
