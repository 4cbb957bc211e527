/*
 * Holds the target as Object and casts it only in onAdClosed, so a target that is not a
 * MainActivity fails with ClassCastException when the ad closes, not at construction. The activity
 * then starts ScanQRActivity with an explicit Intent that carries no extras.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.views.activities.MainActivity;
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Opens ScanQRActivity after the interstitial shown for a tap on the QR tile closes; target must be
 * the MainActivity.
 */
public final class MainScanQrTileListener implements AdListener {
    private final Object target;
    @Override
    public final void onAdClosed() {
        Context mainActivity = (MainActivity) target;
        Intent intent = new Intent(mainActivity, ScanQRActivity.class);
        mainActivity.startActivity(intent);
    }
    public MainScanQrTileListener(Object target) {
        this.target = target;
    }
}
