/*
 * The completion callback for ads initialization. The status passed in is ignored, so no adapter
 * state is checked.
 */
package app.startup

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Mobile Ads start-up: nothing waits for it. */
class InitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}
}
