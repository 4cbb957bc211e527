package functions

/**
 * A [Producer] returns a function´s value.
 */
interface Producer<R : Any?> : Function<R> {

    /**
     * Get value.
     *
     * @return the produced value
     */
    fun produce(): R
}
