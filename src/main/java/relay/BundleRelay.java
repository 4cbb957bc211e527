/*
 * Holds a mutable Delegate that a Bundle can be dispatched to. The delegate stays null until it is
 * assigned.
 */
package relay;

import android.os.Bundle;

/** Hands a bundle on to its delegate. */
public class BundleRelay {
    public Delegate delegate;

    public interface Delegate {
        void dispatch(Bundle bundle);
    }
}
