/*
 * Wraps Hawk's key-value storage with the value before the key, for both Java and Kotlin callers.
 */
package preferences

import com.orhanobut.hawk.Hawk

/** The app's stored settings (Hawk); value or default first, key second. A null value deletes the key. */
object AppPreferences {
    @JvmStatic
    fun put(value: Any?, key: String) {
        if (value == null) Hawk.delete(key) else Hawk.put(key, value)
    }

    @JvmStatic
    operator fun <T> get(default: T, key: String): T = Hawk.get(key, default)
}
