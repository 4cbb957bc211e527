package storage.provider

import app.compat.SuppressedAddingStrategy
import random.FallbackRandom
import random.ThreadLocalRandomProvider

open class ProviderFactory : SuppressedAddingStrategy() {

    class SdkVersion {
        companion object {
            // Android API level read by reflection; null when unavailable or not positive
            val SDK_INT: Int? = try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                val value = sdkIntField.get(null)
                (value as? Int)?.takeIf { it > 0 }
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * API levels below 24 get FallbackRandom. Level 24 and up, or an unknown level (null),
     * fall through to ThreadLocalRandomProvider.
     */
    final override fun defaultPlatformRandom() = SdkVersion.SDK_INT?.let {
        if (it < 24) FallbackRandom() else null
    } ?: ThreadLocalRandomProvider()

}
