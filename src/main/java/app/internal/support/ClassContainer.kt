/*
 * Any implementer exposes one Java Class through jClass.
 */
package app.internal.support

/** What ClassReference wraps: a Java class. */
internal interface ClassContainer {
    val jClass: Class<*>
}
