/*
 * Subclasses pass the owning use case's class once at construction, and it cannot change
 * afterward. The priority comparator reads it to order surfaces.
 */
package androidx.camera.core.impl;

/** CameraX's camera surface, with the class of the use case that owns it. */
public abstract class DeferrableSurface {
    private final Class<?> containerClass;

    protected DeferrableSurface(Class<?> containerClass) {
        this.containerClass = containerClass;
    }

    public Class<?> getContainerClass() {
        return containerClass;
    }
}
