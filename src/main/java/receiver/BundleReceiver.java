/*
 * A single-method callback through which a Bundle is delivered to whoever implements it.
 */
package receiver;

import android.os.Bundle;

/** Receives a bundle; ActivityCallbacks implements it. */
public interface BundleReceiver {
    void onReceive(Bundle bundle);
}
