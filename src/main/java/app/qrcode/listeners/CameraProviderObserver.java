/*
 * Receives the camera provider for the scan fragment, stores it on the fragment and binds the
 * camera once a provider is available.
 */
package app.qrcode.listeners;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment;

public final class CameraProviderObserver implements Observer {
    public final ScanQRFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ScanQRFragment fragment = this.fragment;
        ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Stored even when null, so the field always holds the latest value; ScanResultObserver
        // reads it to unbind the camera.
        fragment.cameraProvider = processCameraProvider;
        if (processCameraProvider != null) {
            fragment.bindCamera(processCameraProvider);
        }
    }

    public CameraProviderObserver(ScanQRFragment scanQRFragment) {
        this.fragment = scanQRFragment;
    }
}
