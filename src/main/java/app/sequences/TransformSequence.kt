/*
 * Lazily maps each element of a SourceSequence through a SourceTransform, after casting both to
 * the generic types. Each iterator() call builds a fresh iterator over the source, and the
 * transform runs only when next is called, one element at a time.
 */
package app.sequences

import functions.Mapper
import sources.SourceSequence
import sources.SourceTransform

class TransformSequence<T, R> : Sequence<R> {
    val sequence: Sequence<T?>

    constructor(sequence: SourceSequence, transform: SourceTransform) {
        this.sequence = sequence as Sequence<T?>
        this.transform = transform as Mapper<T?, R>
    }

    val transform: Mapper<T?, R>
    override fun iterator(): Iterator<R> {

        class TransformIterator : Iterator<R> {
            /**
             * Each TransformIterator pulls from its own source iterator, so repeated iteration
             * works only if the source sequence allows it.
             */
            val source = sequence.iterator()
            override fun hasNext() = source.hasNext()
            override fun next() = transform!!.apply(source.next())
        }
        return TransformIterator()
    }

}
