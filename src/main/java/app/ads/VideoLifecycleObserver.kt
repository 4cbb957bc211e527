/*
 * A video lifecycle listener whose only override, onVideoEnd, just calls the base.
 */
package app.ads

import com.google.android.gms.ads.VideoController

class VideoLifecycleObserver : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
