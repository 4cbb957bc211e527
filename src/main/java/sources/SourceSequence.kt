package sources

/** Declaration a library leftover calls for: the source sequence SequenceWrapper and TransformSequence wrap. */
interface SourceSequence : Sequence<Any?>
