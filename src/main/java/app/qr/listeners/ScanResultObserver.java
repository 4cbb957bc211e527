package app.qr.listeners;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan;
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment;

/**
 * On each scan result, stops the camera, then opens the result screen.
 */
public final class ScanResultObserver implements Observer {
    public final ScanQRFragment fragment;
    public final FragmentActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ScanQRFragment this$0 = this.fragment;
        FragmentActivity act = this.activity;
        QRScan qrScan = (QRScan) obj;
        int defaultValue = ScanQRFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(act, "$act");
        ProcessCameraProvider cameraProvider = this$0.cameraProvider;
        if (cameraProvider != null) {
            // Every use case is unbound on each emission, even a null one, so the camera stops
            // before any result opens.
            cameraProvider.unbindAll();
        }
        // The result opens only for a non-null scan inside a ScanQRActivity; otherwise the camera
        // just stays unbound.
        if (qrScan != null && (act instanceof ScanQRActivity)) {
            ((ScanQRActivity) act).openQrResult(qrScan);
        }
    }

    public ScanResultObserver(ScanQRFragment scanQRFragment, FragmentActivity fragmentActivity) {
        this.fragment = scanQRFragment;
        this.activity = fragmentActivity;
    }
}
