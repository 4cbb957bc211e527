package app.sequences

/**
 * The internal constructor keeps subclasses within this module.
 */
abstract class SequenceScope<T> internal constructor() {
    /**
     * Yields a value to the [Iterator] being built.
     */
    abstract suspend fun yieldValue(value: T)
    /**
     * Yields all values of [iterator] to the [Iterator] being built.
     */
    abstract suspend fun yieldAll(iterator: Iterator<T>)
}
