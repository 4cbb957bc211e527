package functions

/**
 *
 * A [BiMapper] maps two values to another one enabling certain relation between the values and the resulting one.
 *
 * @param P1 Function's first parameter type.
 * @param P2 Function's second parameter type.
 * @param R Function's return type.
 */
interface BiMapper<P1 : Any?, P2 : Any?, R : Any?> : Function<R> {

    /**
     * Applies some mapping operation between the given values.
     *
     * @param t parameter value
     * @param u parameter value
     * @return Function's return value.
     */
    fun apply(t: P1, u: P2): R
}
