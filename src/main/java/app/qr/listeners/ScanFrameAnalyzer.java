package app.qr.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.common.Conditions;
import app.config.ActivateContinuation;
import app.config.RemoteConfig;
import app.config.model.ConfigContainer;
import app.internal.support.Intrinsics;
import app.qrcode.ImageBarcodeListener;
import app.qrcode.ScanResultViewModel;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.tasks.Tasks;
import app.vision.FrameImage;
import app.vision.ScannerFactory;
import app.vision.VisionContext;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.nio.ByteBuffer;

/**
 * The owner decides which of two roles applies. As a TaskContinuation it must be a RemoteConfig,
 * as an analyzer a ScanQRFragment; the other cast throws ClassCastException.
 */
public final class ScanFrameAnalyzer implements ImageAnalysis.Analyzer, TaskContinuation {
    public final Object owner;

    @Override
    public final Task then(Object obj) {
        RemoteConfig this$0 = (RemoteConfig) this.owner;
        // Waits for both cached config tasks, then runs ActivateContinuation with those same tasks
        // on the config's executor.
        Task<ConfigContainer> verticalTcs = this$0.fetchedCache.get();
        Task<ConfigContainer> horizontalTcs = this$0.activatedCache.get();
        return Tasks.whenAll(verticalTcs, horizontalTcs).continueWithTask(this$0.executor, new ActivateContinuation(this$0, verticalTcs, horizontalTcs));
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ScanQRFragment this$0 = (ScanQRFragment) this.owner;
        int defaultValue = ScanQRFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ScanResultViewModel viewModel = this$0.getViewModel();
        viewModel.getClass();
        Image image = imageProxy.getImage();
        // A proxy without an Image is not scanned.
        if (image != null) {
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            // Taken before the checks and the conversion, so the recorded time covers all of the
            // frame preparation.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Per the messages, rotation must be a right angle and the format JPEG (256) or
            // YUV_420_888 (35).
            Conditions.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270);
            Conditions.checkArgument("Only JPEG and YUV_420_888 are supported now", image.getFormat() == 256 || image.getFormat() == 35);
            Image.Plane[] planes = image.getPlanes();
            FrameImage inputImage;
            int limit;
            if (image.getFormat() == 256) {
                // For JPEG, the recorded limit is the byte length of the single encoded plane.
                limit = image.getPlanes()[0].getBuffer().limit();
                Conditions.checkArgument("Only JPEG is supported now", image.getFormat() == 256);
                Image.Plane[] planes2 = image.getPlanes();
                if (planes2 == null || planes2.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = planes2[0].getBuffer();
                // Rewinding makes the copy start at byte 0 even if the buffer was read before.
                buffer.rewind();
                int remaining = buffer.remaining();
                byte[] rval = new byte[remaining];
                buffer.get(rval);
                Bitmap bitmap = BitmapFactory.decodeByteArray(rval, 0, remaining);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // A non-zero rotation is applied to the pixels here, with filtering. A rotation of
                // 90 or 270 swaps the output width and height.
                if (rotationDegrees != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate((float) rotationDegrees);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                } else {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                }
                inputImage = new FrameImage(bitmap);
            } else {
                // For YUV, each plane is rewound, and the rotation travels with the frame instead
                // of being applied to the pixels.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        plane.getBuffer().rewind();
                    }
                }
                inputImage = new FrameImage(image, image.getWidth(), image.getHeight(), rotationDegrees);
                // Estimated as 1.5 times the first plane: a 640x480 plane of 307200 bytes gives
                // 460800.
                limit = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
            }
            FrameImage.recordCreation(image.getFormat(), 5, image.getHeight(), image.getWidth(), limit, rotationDegrees, elapsedRealtime);
            ScannerFactory scannerFactory = VisionContext.getInstance().get(ScannerFactory.class);
            scannerFactory.getClass();
            // Only a successful scan reaches ImageBarcodeListener, which receives both the proxy
            // and the view model.
            scannerFactory.create(BarcodeScannerImpl.x).c(inputImage).addOnSuccessListener(new ImageBarcodeListener(imageProxy, viewModel));
        }
    }

    @Override
    public final void release() {}

    public ScanFrameAnalyzer(Object obj) {
        this.owner = obj;
    }
}
