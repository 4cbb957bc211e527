package app.internal.support

/** Declaration a library leftover calls for: what ClassReference wraps. */
internal interface ClassContainer {
    val jClass: Class<*>
}
