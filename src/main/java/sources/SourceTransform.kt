package sources

/** Declaration a library leftover calls for: the transform TransformSequence applies. */
interface SourceTransform
