package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** Declaration a library leftover calls for: the continuation InterceptedContinuation and RestrictedCoroutine extend. */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {
    open fun releaseIntercepted() {}
}

/** Declaration a library leftover calls for: what InterceptedContinuation stores once released. */
val UNINTERCEPTED: Continuation<Any?> = Continuation(EmptyCoroutineContext) { error("This continuation is already complete") }
