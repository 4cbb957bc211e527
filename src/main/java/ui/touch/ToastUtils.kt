/*
 * Small UI helpers: short toasts, Firebase Analytics event logging, and a premium flag read from
 * AppPreferences.
 */
package ui.touch

import android.content.Context
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirorix.documentreader.pdfreader.models.LogEvents
import preferences.AppPreferences

/** Toasts, analytics events and the remove-ads (premium) check. */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, message: String) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context, message: String) = showToast(context, message)

    @JvmStatic
    fun logEvent(context: Context, event: LogEvents) {
        // The event's toString becomes the analytics event name, and no parameters are sent.
        // Renaming a LogEvents constant therefore changes the logged name.
        FirebaseAnalytics.getInstance(context).logEvent(event.toString(), null)
    }

    /** True once the remove-ads purchase is stored. */
    @JvmStatic
    fun isPremium(context: Context): Boolean = AppPreferences.get(false, "REMOVE_ADS")
}
