/*
 * Returns null on every call, whatever container is passed, so no performance instance is ever
 * built here.
 */
package com.google.firebase.perf;

import registry.InstanceContainer;

/**
 * The Firebase Performance registrar's instance factory. Firebase Performance is not part of this build,
 * so it provides no instance.
 */
public final class FirebasePerfRegistrar {
    public static Object providesFirebasePerformance(InstanceContainer container) {
        return null;
    }
}
