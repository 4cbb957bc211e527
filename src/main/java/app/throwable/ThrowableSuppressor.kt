/*
 * Attaches one throwable to another as suppressed. It looks up Throwable.addSuppressed by
 * reflection once, when the holder object is first used. If the method isn't found, the call does
 * nothing. Subclasses may override both this and the default random source.
 */
package app.throwable

import java.lang.reflect.Method
import random.FallbackRandom
import random.RandomSource

open class ThrowableSuppressor {

    object SuppressMethodHolder {
        // Public Throwable.addSuppressed(Throwable), or null when it cannot be found
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.run {
            methods.find { method ->
                method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
            }
        }

        init {
            Throwable::class.java.run {
                methods.find { it.name == "getSuppressed" }
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultPlatformRandom(): RandomSource {
        // Each call returns a new FallbackRandom.
        return FallbackRandom()
    }
}
