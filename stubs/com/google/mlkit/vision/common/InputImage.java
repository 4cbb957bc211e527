/** Stand-in for ML Kit's InputImage (its decoder is native): the picture's luminance, made upright, ready for zxing. */
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;
import android.net.Uri;

import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** The pixels are read when the InputImage is made, so the source may be closed afterwards. */
public class InputImage {
    private final byte[] luminance;
    private final int width;
    private final int height;

    private InputImage(byte[] luminance, int width, int height, int rotationDegrees) {
        if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        // Turned clockwise by rotationDegrees so the picture is upright.
        boolean swap = rotationDegrees == 90 || rotationDegrees == 270;
        int w = swap ? height : width;
        int h = swap ? width : height;
        byte[] out = rotationDegrees == 0 ? luminance : new byte[luminance.length];
        if (rotationDegrees != 0) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int nx, ny;
                    if (rotationDegrees == 90) { nx = height - 1 - y; ny = x; }
                    else if (rotationDegrees == 180) { nx = width - 1 - x; ny = height - 1 - y; }
                    else { nx = y; ny = width - 1 - x; }
                    out[ny * w + nx] = luminance[y * width + x];
                }
            }
        }
        this.luminance = out;
        this.width = w;
        this.height = h;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] lum = new byte[w * h];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            int a = c >>> 24;
            // Transparent parts count as white.
            int r = (((c >> 16) & 0xFF) * a + 255 * (255 - a)) / 255;
            int g = (((c >> 8) & 0xFF) * a + 255 * (255 - a)) / 255;
            int b = ((c & 0xFF) * a + 255 * (255 - a)) / 255;
            lum[i] = (byte) ((77 * r + 150 * g + 29 * b) >> 8);
        }
        return new InputImage(lum, w, h, rotationDegrees);
    }

    /** JPEG (one plane of encoded bytes) or YUV_420_888 (the Y plane is the luminance). */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() == ImageFormat.JPEG) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer().duplicate();
            buffer.rewind();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot decode the JPEG image");
            }
            return fromBitmap(bitmap, rotationDegrees);
        }
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only JPEG and YUV_420_888 are supported now");
        }
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] lum = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                lum[y * w + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return new InputImage(lum, w, h, rotationDegrees);
    }

    /** Throws IOException when the uri cannot be opened or is not a decodable image. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + uri);
        }
        return fromBitmap(bitmap, 0);
    }

    /**
     * This is the width after the turn to upright, while ML Kit's InputImage reports the source
     * width and keeps the rotation apart.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Upright 8-bit luminance, width * height bytes, row after row. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public byte[] getLuminance() {
        return luminance;
    }
}
