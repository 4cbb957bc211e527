/*
 * Turns a CameraX ImageProxy into an ML Kit InputImage and starts barcode scanning on it. JPEG
 * frames are copied out of their single plane, decoded with BitmapFactory and rotated up front, so
 * the scanner receives rotation 0. YUV_420_888 frames are passed as the media image together with
 * the camera's rotation. Closing the frame and delivering results are left to
 * ImageBarcodeListener.
 */
package app.qrcode.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.common.Conditions;
import kotlin.jvm.internal.Intrinsics;
import app.qrcode.ImageBarcodeListener;
import app.qrcode.ScanResultViewModel;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

/**
 * The analyzer of the scan screen: each camera frame goes to the barcode scanner, and what it finds to the
 * fragment's view model.
 */
public final class ScanFrameAnalyzer implements ImageAnalysis.Analyzer {
    public final ScanQRFragment fragment;

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ScanQRFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ScanResultViewModel viewModel = fragment.getViewModel();
        Image image = imageProxy.getImage();
        // A proxy with no underlying Image is skipped and no scan starts for it.
        if (image != null) {
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Only rotations 0, 90, 180 and 270 and the JPEG and YUV_420_888 formats pass these
            // checks, which run before any pixel data is read.
            Conditions.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270);
            Conditions.checkArgument("Only JPEG and YUV_420_888 are supported now", image.getFormat() == ImageFormat.JPEG || image.getFormat() == ImageFormat.YUV_420_888);
            Image.Plane[] planes = image.getPlanes();
            InputImage inputImage;
            int limit;
            if (image.getFormat() == ImageFormat.JPEG) {
                limit = image.getPlanes()[0].getBuffer().limit();
                Conditions.checkArgument("Only JPEG is supported now", image.getFormat() == ImageFormat.JPEG);
                Image.Plane[] planes2 = image.getPlanes();
                if (planes2 == null || planes2.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = planes2[0].getBuffer();
                // Rewinding makes the copy start at byte 0 whatever the buffer's position was, so
                // remaining() is the full JPEG length.
                buffer.rewind();
                int remaining = buffer.remaining();
                byte[] rval = new byte[remaining];
                buffer.get(rval);
                Bitmap bitmap = BitmapFactory.decodeByteArray(rval, 0, remaining);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (rotationDegrees != 0) {
                    Matrix matrix = new Matrix();
                    // The pixels are rotated here; for example, a 640×480 frame with 90 degrees
                    // becomes 480×640, and createBitmap with filtering smooths the rotated pixels.
                    matrix.postRotate((float) rotationDegrees);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                } else {
                    // With no rotation, the same full-size region is passed to createBitmap
                    // without a matrix.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                }
                // Rotation 0 because the bitmap has already been rotated above.
                inputImage = InputImage.fromBitmap(bitmap, 0);
            } else {
                // Each non-null plane buffer is rewound so the scanner reads every plane from its
                // start.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        plane.getBuffer().rewind();
                    }
                }
                inputImage = InputImage.fromMediaImage(image, rotationDegrees);
                // The first plane's limit times 3/2 in integer arithmetic; for example, 307200
                // gives 460800.
                limit = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
            }
            // Success and failure alike reach ImageBarcodeListener, which receives both the proxy
            // and the view model and closes the frame.
            BarcodeScanning.getClient().process(inputImage).addOnCompleteListener(new ImageBarcodeListener(imageProxy, viewModel));
        }
    }

    public ScanFrameAnalyzer(ScanQRFragment scanQRFragment) {
        this.fragment = scanQRFragment;
    }
}
