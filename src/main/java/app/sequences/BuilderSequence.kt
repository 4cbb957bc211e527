package app.sequences

import common.CoroutineFactory
import functions.BiMapper
import kotlin.coroutines.Continuation

class BuilderSequence<T>(val block: BiMapper<SequenceScope<T>, Continuation<Unit>, Any>) : Sequence<T> {
    /**
     * Each call builds a new iterator that runs block from the start.
     */
    override fun iterator(): Iterator<T> {
        val iterator = BuilderIterator<T>()
        // The iterator serves both as the block's scope and as its completion
        iterator.coroutine = CoroutineFactory.create(iterator, iterator, block)
        return iterator
    }

}
