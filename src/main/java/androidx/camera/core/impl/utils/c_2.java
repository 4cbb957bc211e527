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
public final class c_2 implements InstanceFactory, FailureListener, DeferredHandle.Callback {
    public static String c(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public void d(Exception exception) {
    }

    @Override
    public void a(ValueSource source) {
    }

    @Override
    public Object b(InstanceContainer container) {
        // Instance creation is handed to FirebasePerfRegistrar with the same container.
        return FirebasePerfRegistrar.a(container);
    }
}
