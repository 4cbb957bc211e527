/*
 * A pull-driven iterator. hasNext resumes the suspended block until it either yields a value into
 * the buffer or completes. yieldValue stores the value and the continuation and then suspends, so
 * the block runs only as far as the next element that is asked for. resumeWith clears the
 * continuation and rethrows any failure, after which hasNext returns false once the buffer is
 * drained.
 */
package app.sequences

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The iterator BuilderSequence builds; the block yields into it. */
class BuilderIterator<T> : SequenceScope<T>(), Iterator<T>, Continuation<Unit> {
    var coroutine: Continuation<Unit>? = null
    private val buffer = ArrayDeque<T>()

    override val context get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        coroutine = null
    }

    override suspend fun yieldValue(value: T) = suspendCoroutineUninterceptedOrReturn<Unit> {
        buffer.addLast(value)
        coroutine = it
        COROUTINE_SUSPENDED
    }

    override suspend fun yieldAll(iterator: Iterator<T>) {
        for (value in iterator) yieldValue(value)
    }

    override fun hasNext(): Boolean {
        while (buffer.isEmpty()) coroutine?.also { coroutine = null }?.resumeWith(Result.success(Unit)) ?: return false
        return true
    }

    override fun next(): T = if (hasNext()) buffer.removeFirst() else throw NoSuchElementException()
}
