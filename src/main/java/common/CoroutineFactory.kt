/*
 * Resuming the returned continuation runs block once, in completion's context.
 */
package common

import functions.BiMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Makes the coroutine that runs block on receiver, finishing in completion. */
object CoroutineFactory {
    @Suppress("UNCHECKED_CAST")
    fun <R, T> create(receiver: R, completion: Continuation<T>, block: BiMapper<R, Continuation<T>, Any>): Continuation<Unit> =
        Continuation(completion.context) {
            val result = block.apply(receiver, completion)
            // A block that suspends returns COROUTINE_SUSPENDED and completion is left to it; any
            // other value is final and passed on now, cast unchecked to T.
            if (result !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(result as T))
        }
}
