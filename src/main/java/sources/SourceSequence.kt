package sources

/** The source sequence SequenceWrapper and TransformSequence wrap. */
interface SourceSequence : Sequence<Any?>
