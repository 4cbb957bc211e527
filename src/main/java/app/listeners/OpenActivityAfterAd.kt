/*
 * Its fields are typed, unlike the Object-typed ad listeners; onAdClosed starts activityClass with
 * an explicit Intent from activity.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import ad.AdListener

/** Starts [activityClass] from [activity] once the interstitial is closed or was not shown. */
class OpenActivityAfterAd(private val activity: Activity, private val activityClass: Class<*>?) : AdListener {
    override fun onAdClosed() {
        activity.startActivity(Intent(activity, activityClass))
    }
}
