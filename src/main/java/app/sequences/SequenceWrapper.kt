/*
 * Exposes a SourceSequence as an Iterable of Any through an unchecked cast and hands iteration
 * straight to it.
 */
package app.sequences

import sources.SourceSequence

class SequenceWrapper : Iterable<Any> {
    val sequence: Sequence<Any>

    constructor(sequence: SourceSequence) {
        this.sequence = sequence as Sequence<Any>
    }

    override fun iterator(): Iterator<Any> {
        return sequence.iterator()
    }

}
