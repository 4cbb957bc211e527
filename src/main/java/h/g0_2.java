package h;

import android.graphics.Bitmap;

/** Declaration a library leftover calls for: an image asset whose bitmap (d) ImageAssetManager sets. */
public final class g0_2 {
    public Bitmap d;
}
