/*
 * Picks how to attach a suppressed exception: the platform addSuppressed when the SDK level read
 * by reflection is 19 or more, or cannot be read, else the superclass fallback.
 */
package app.compat

import app.throwable.ThrowableSuppressor

open class SuppressedAddingStrategy : ThrowableSuppressor() {
    object BuildVersion {
        val sdkInt = runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull().takeIf { it != null && it > 0 }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        when {
            BuildVersion.sdkInt == null || BuildVersion.sdkInt >= 19 -> cause.addSuppressed(exception)
            else -> super.addSuppressed(cause, exception)
        }
    }
}
