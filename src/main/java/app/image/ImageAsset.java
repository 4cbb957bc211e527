/*
 * A plain mutable holder; bitmap is null until something assigns it.
 */
package app.image;

import android.graphics.Bitmap;

/** An image asset, with the bitmap ImageAssetManager sets for it. */
public final class ImageAsset {
    public Bitmap bitmap;
}
