/*
 * Wraps one existing iterator; every iterator() call returns that same object, so the sequence can
 * be walked only once.
 */
package app.sequences

class IteratorSequence<T>(val iterator: Iterator<T>) : Sequence<T> {
    override fun iterator() = iterator

}
