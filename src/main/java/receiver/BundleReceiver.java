package receiver;

import android.os.Bundle;

/** What the R8-merged leftover part of app.reader.actions.ActivityCallbacks still names (a bundle receiver); nothing calls it. */
public interface BundleReceiver {
    void onReceive(Bundle bundle);
}
