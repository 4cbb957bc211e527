package support

/** The base class CoroutineBase extends. */
open class SupportBase
