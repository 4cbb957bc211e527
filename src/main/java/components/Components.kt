/*
 * Two interfaces: a typed lookup by Class, and a factory that builds an object from such a
 * registry.
 */
package components

/** A registry of components and a factory over it, as BillingSetupListener uses them. */
interface DependencyRegistry {
    fun <T> get(type: Class<T>): T
}

interface InstanceFactory {
    fun create(registry: DependencyRegistry): Any
}
