package app.image.pool;

import android.graphics.Bitmap;

/** Declaration a library leftover calls for: the pool a bitmap goes back to. */
public interface BitmapPool {
    void put(Bitmap bitmap);
}
