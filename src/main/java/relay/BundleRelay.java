package relay;

import android.os.Bundle;

/** What the R8-merged leftover part of app.reader.actions.ActivityCallbacks still names (a bundle relay); nothing calls it. */
public class BundleRelay {
    public Delegate delegate;

    public interface Delegate {
        void dispatch(Bundle bundle);
    }
}
