package app.listeners

import app.settings.RequestConfig
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import preferences.AppPreferences
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Fetch listener: on success the remote ad timers are stored and handed to the ad managers.
 */
class RemoteConfigHandler(private val target: Any) : OnCompleteListener<Boolean> {
    /**
     * target must be a FirebaseRemoteConfig here, or the cast throws ClassCastException.
     */
    override fun onComplete(task: Task<Boolean>) {
        val remoteConfig = target as FirebaseRemoteConfig
        if (task.isSuccessful) {
            // Long values are narrowed to Int. The full-ad timer also becomes
            // RequestConfig.timeoutMs.
            val state = remoteConfig.getLong("DOCUMENT_TIMER_SHOW_FULL").toInt()
            val config = remoteConfig.getLong("DOCUMENT_TIMER_OPEN_AD").toInt()
            AppPreferences.put(state, "TIMER_SHOW_FULL_ADS")
            AppPreferences.put(config, "TIMER_SHOW_OPEN_ADS")
            // The shared RequestConfig is created on first use, before its timeout is written.
            if (RequestConfig.instance == null) {
                RequestConfig.instance = RequestConfig()
            }
            val timer = RequestConfig.instance as RequestConfig
            timer.timeoutMs = state
            AppOpenManager.getInstance()
            AppOpenManager.intervalMultiplier = config
        }
    }

}
