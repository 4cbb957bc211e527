/*
 * Marks a function type that reports how many parameters it takes.
 */
package app.internal.support

internal interface ArityFunction<R> : kotlin.Function<R> {
    val arity: Int
}
