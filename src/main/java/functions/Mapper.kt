package functions

/**
 * A [Mapper] maps a value hold it by the function to another value being the function´s return value.
 *
 * @param P1 Function´s parameter type.
 * @param R Function´s return type.
 */
fun interface Mapper<P1 : Any?, R : Any?> : Function<R> {

    /**
     * Applies some mapping operation.
     *
     * @param t parameter value.
     * @return Function´s return value.
     */
    fun apply(t: P1): R
}
