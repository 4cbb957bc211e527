package sources

/** The transform TransformSequence applies. */
interface SourceTransform
