/*
 * Gathers several callback roles in one stateless object. Its only working behaviour is the
 * instance factory, which returns what FirebasePerfRegistrar provides for the container. A static
 * helper joins three strings.
 */
package androidx.camera.core.impl.utils;

import com.google.firebase.perf.FirebasePerfRegistrar;

import deferred.DeferredHandle;
import deferred.ValueSource;

import failure.FailureListener;

import registry.InstanceContainer;
import registry.InstanceFactory;

/**
 * One object serves several callback interfaces; the failure and deferred-value callbacks do
 * nothing.
 */
public final class PerfRegistrarCallbacks implements InstanceFactory, FailureListener, DeferredHandle.Callback {
    /**
     * This is plain Java concatenation, so a null argument becomes the text "null" rather than
     * throwing.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void handle(ValueSource source) {
    }

    @Override
    public Object create(InstanceContainer container) {
        // Instance creation is handed to FirebasePerfRegistrar with the same container.
        return FirebasePerfRegistrar.providesFirebasePerformance(container);
    }
}
