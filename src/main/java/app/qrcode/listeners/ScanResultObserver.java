/*
 * Reacts to a scan result. It stops the camera and, when the hosting activity is a ScanQRActivity,
 * opens the result screen for the scanned QRScan.
 */
package app.qrcode.listeners;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan;
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment;

public final class ScanResultObserver implements Observer {
    public final ScanQRFragment fragment;
    public final FragmentActivity activity;

    @Override
    public final void onChanged(Object value) {
        ScanQRFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        QRScan qrScan = (QRScan) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The provider saved by CameraProviderObserver is unbound first, for null results too, so
        // frames stop reaching the analyzer.
        ProcessCameraProvider cameraProvider = fragment.cameraProvider;
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        // A null result, or an activity of another type, leaves the camera unbound and opens
        // nothing.
        if (qrScan != null && (activity instanceof ScanQRActivity)) {
            ((ScanQRActivity) activity).openQrResult(qrScan);
        }
    }

    public ScanResultObserver(ScanQRFragment scanQRFragment, FragmentActivity fragmentActivity) {
        this.fragment = scanQRFragment;
        this.activity = fragmentActivity;
    }
}
