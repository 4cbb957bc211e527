/*
 * Adapts one target object to three callback interfaces, each of which casts the target to a
 * different type: a Store for the synchronized section, a BundleRelay for bundles, and a
 * DocumentReaderActivity for the ad-closed event.
 */
package app.reader.actions;

import android.os.Bundle;

import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;

import ad.AdListener;
import guard.Synchronizer;
import receiver.BundleReceiver;
import relay.BundleRelay;
import store.Store;

public final class ActivityCallbacks implements AdListener, Synchronizer.Section, BundleReceiver {
    /**
     * The target's runtime type decides which callback may be invoked; calling any other one
     * throws ClassCastException.
     */
    public final Object target;

    public ActivityCallbacks(Object target) {
        this.target = target;
    }

    @Override // Synchronizer.Section
    public final Object execute() {
        return ((Store) this.target).load();
    }

    @Override // BundleReceiver
    public final void onReceive(Bundle bundle) {
        ((BundleRelay) this.target).delegate.dispatch(bundle);
    }

    @Override // AdListener
    public final void onAdClosed() {
        DocumentReaderActivity documentReaderActivity = (DocumentReaderActivity) this.target;
        documentReaderActivity.finish();
    }
}
