package components

/** Declarations the library leftover in ui/BillingSetupListener.kt calls for: a registry of components and a factory over it. */
interface DependencyRegistry {
    fun <T> get(type: Class<T>): T
}

interface InstanceFactory {
    fun create(registry: DependencyRegistry): Any
}
