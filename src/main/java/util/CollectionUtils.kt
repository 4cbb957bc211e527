package util

/** Collection helpers for the Java callers. */
object CollectionUtils {
    /** The size of a collection, else 10 (the capacity to start a list with). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
