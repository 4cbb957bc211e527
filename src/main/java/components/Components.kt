package components

/** Declarations the library leftover in ui/ByteEscaper.kt calls for: a registry of components and a factory over it. */
interface DependencyRegistry {
    fun <T> get(type: Class<T>): T
}

interface InstanceFactory {
    fun create(registry: DependencyRegistry): Any
}
