package app.listeners

import android.database.Cursor
import app.settings.InterstitialAdTimer
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import events.DroppedEvent
import persistence.EventStore
import preferences.AppPreferences
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Shared callback holding one target: a [FirebaseRemoteConfig] when used as a fetch listener,
 * or an [EventStore] when applied to a cursor of expired events.
 */
class RemoteConfigHandler(private val target: Any) : OnCompleteListener<Boolean>,
    EventStore.Mapper<Cursor, Any?> {
    /**
     * target must be a FirebaseRemoteConfig here, or the cast throws ClassCastException.
     */
    override fun onComplete(task: Task<Boolean>) {
        val remoteConfig = target as FirebaseRemoteConfig
        if (task.isSuccessful) {
            // Long values are narrowed to Int. The full-ad timer also becomes
            // InterstitialAdTimer.timeoutMs.
            val fullAdTimer = remoteConfig.getLong("DOCUMENT_TIMER_SHOW_FULL").toInt()
            val openAdTimer = remoteConfig.getLong("DOCUMENT_TIMER_OPEN_AD").toInt()
            AppPreferences.put(fullAdTimer, "TIMER_SHOW_FULL_ADS")
            AppPreferences.put(openAdTimer, "TIMER_SHOW_OPEN_ADS")
            // The shared InterstitialAdTimer is created on first use, before its timeout is written.
            if (InterstitialAdTimer.instance == null) {
                InterstitialAdTimer.instance = InterstitialAdTimer()
            }
            val timer = InterstitialAdTimer.instance as InterstitialAdTimer
            timer.timeoutMs = fullAdTimer
            AppOpenManager.getInstance()
            AppOpenManager.intervalMultiplier = openAdTimer
        }
    }

    /**
     * Rows are read from the cursor's current position to its end, with column 0 as an int and
     * column 1 as a string. Each is reported as MESSAGE_TOO_OLD, and the method always returns
     * null.
     */
    override fun apply(cursor: Cursor): Any? {
        val store = target as EventStore
        while (cursor.moveToNext()) {
            store.invokeCallback(
                cursor.getInt(0),
                DroppedEvent.Reason.MESSAGE_TOO_OLD,
                cursor.getString(1)
            )
        }
        return null
    }
}
