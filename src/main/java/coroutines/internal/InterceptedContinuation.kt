/*
 * Base for continuations that keep their coroutine context and cache the continuation made by that
 * context's interceptor, handing it back to the interceptor on release.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class InterceptedContinuation(
    completion: Continuation<Any?>?,
    context: CoroutineContext?
) : BaseContinuation(completion) {
    @Transient
    var intercepted: Continuation<Any?>? = null

    val _context: CoroutineContext? = context

    final override val context: CoroutineContext
        get() = _context!!

    final override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is handed back when no interceptor wrapped this continuation; afterwards the
        // field holds UNINTERCEPTED.
        if (intercepted != null && intercepted != this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = UNINTERCEPTED
    }

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)
}
