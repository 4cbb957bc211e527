/*
 * Base for serializable lambdas with a fixed arity, whose toString goes through LambdaRenderer.
 */
package app.internal.support

import java.io.Serializable

internal abstract class LambdaBase<R>(final override val arity: Int) :
    ArityFunction<R>,
    Serializable {
    final override fun toString(): String {
        return LambdaRenderer.renderLambdaToString(this)
    }
}
