/*
 * Continuations chaining to an optional completion, where releaseIntercepted does nothing unless
 * overridden; UNINTERCEPTED throws an error if anything resumes it.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The continuation InterceptedContinuation and RestrictedCoroutine extend. */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {
    open fun releaseIntercepted() {}
}

/** What InterceptedContinuation stores once released. */
val UNINTERCEPTED: Continuation<Any?> = Continuation(EmptyCoroutineContext) { error("This continuation is already complete") }
