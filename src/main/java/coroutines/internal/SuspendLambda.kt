/*
 * Intercepted continuation that also acts as a two-argument function; without a completion it
 * prints as a lambda, otherwise as the inherited string.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(completion: Continuation<Any?>?) :
    InterceptedContinuation(completion), FunctionBase<Any?> {
    final override val arity: Int = 2

    final override fun toString(): String = if (completion == null)
        Reflection.renderLambdaToString(this)
    else
        super.toString()
}
