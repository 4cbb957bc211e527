/*
 * Base for continuations that may run only with EmptyCoroutineContext. Construction fails with
 * IllegalArgumentException when completion carries any other context, and context always reports
 * the empty one.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedCoroutine(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    init {
        require(completion == null || completion.context == EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    final override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
