package app.listeners;

import android.content.Context;
import android.content.Intent;

import ad.AdListener;
import com.mirorix.documentreader.pdfreader.views.activities.MainActivity;
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity;

/**
 * Opens ScanQRActivity after the interstitial closes. It behaves the same as the MainActivity
 * branch of MainScanQrTileListener, but is typed.
 */
public final class MainScanQrOpenListener implements AdListener {
    private final MainActivity activity;
    @Override
    public final void onAdClosed() {
        Context mainActivity = activity;
        Intent intent = new Intent(mainActivity, ScanQRActivity.class);
        mainActivity.startActivity(intent);
    }
    public MainScanQrOpenListener(MainActivity activity) {
        this.activity = activity;
    }
}
