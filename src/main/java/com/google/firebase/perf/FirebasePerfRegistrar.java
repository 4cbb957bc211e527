package com.google.firebase.perf;

import registry.InstanceContainer;

/**
 * Declaration a library leftover calls for: the Firebase Performance registrar's instance factory. Firebase Performance is
 * not part of this build, so it provides no instance.
 */
public final class FirebasePerfRegistrar {
    public static Object a(InstanceContainer container) {
        return null;
    }
}
