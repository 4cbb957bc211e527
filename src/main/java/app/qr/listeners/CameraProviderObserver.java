package app.qr.listeners;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment;

/**
 * Keeps each emitted camera provider on the fragment and binds the camera to it.
 */
public final class CameraProviderObserver implements Observer {
    public final ScanQRFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ScanQRFragment this$0 = this.fragment;
        ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) obj;
        int defaultValue = ScanQRFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The provider is stored even when null, which replaces any earlier one. The camera is
        // bound only for a non-null provider.
        this$0.cameraProvider = processCameraProvider;
        if (processCameraProvider != null) {
            this$0.bindCamera(processCameraProvider);
        }
    }

    public CameraProviderObserver(ScanQRFragment scanQRFragment) {
        this.fragment = scanQRFragment;
    }
}
