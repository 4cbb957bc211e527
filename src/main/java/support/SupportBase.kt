package support

/** Declaration a library leftover calls for: the base class CoroutineBase extends. */
open class SupportBase
