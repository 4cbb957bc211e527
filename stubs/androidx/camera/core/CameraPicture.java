/** Part of the CameraX stand-in: the picture the pretend camera sees, read from the file named by -Dcamera.image. */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The picture as a bitmap and as I420 (YUV_420_888 planes, pixel stride 1). */
final class CameraPicture {
    static final String PROPERTY = "camera.image";

    private static CameraPicture cached;
    private static String cachedKey;

    final Bitmap bitmap;
    final int width;
    final int height;
    final byte[] y;
    final byte[] u;
    final byte[] v;

    /** The current picture, or null when the property is unset or the file cannot be decoded. */
    static synchronized CameraPicture load() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        String key = file.getAbsolutePath() + "@" + file.lastModified() + "#" + file.length();
        if (key.equals(cachedKey)) {
            return cached;
        }
        Bitmap bitmap = null;
        // decodeStream on our own stream: decodeFile's close path fails under Robolectric on Java 17.
        try (InputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
            // reported below
        }
        if (bitmap == null) {
            Log.w("CameraX", "camera.image cannot be decoded: " + path);
            return null;
        }
        cached = new CameraPicture(bitmap);
        cachedKey = key;
        return cached;
    }

    private CameraPicture(Bitmap bitmap) {
        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        y = new byte[width * height];
        u = new byte[cw * ch];
        v = new byte[cw * ch];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = argb[row * width + col];
                int a = c >>> 24;
                // Transparent parts are seen as white, as if the picture lay on paper.
                int r = (((c >> 16) & 0xFF) * a + 255 * (255 - a)) / 255;
                int g = (((c >> 8) & 0xFF) * a + 255 * (255 - a)) / 255;
                int b = ((c & 0xFF) * a + 255 * (255 - a)) / 255;
                y[row * width + col] = (byte) clamp((77 * r + 150 * g + 29 * b) >> 8);
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int i = (row / 2) * cw + col / 2;
                    u[i] = (byte) clamp(((-43 * r - 85 * g + 128 * b) >> 8) + 128);
                    v[i] = (byte) clamp(((128 * r - 107 * g - 21 * b) >> 8) + 128);
                }
            }
        }
    }

    private static int clamp(int x) {
        return x < 0 ? 0 : Math.min(255, x);
    }
}
