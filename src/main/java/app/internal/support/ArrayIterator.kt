/*
 * Iterates an array from its start, one element per call to next.
 */
package app.internal.support

internal class ArrayIterator<T>(val items: Array<T>) : Iterator<T> {

    var index: Int = 0

    override fun hasNext() = index < items.size

    override fun next(): T {
        try {
            return items[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that a failed next leaves index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
