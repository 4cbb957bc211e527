/*
 * Wraps a Java class; two instances are equal and hash alike when they wrap the same class.
 */
package app.internal.support

internal class ClassReference(override val jClass: Class<*>) : ClassContainer {


    override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
