/*
 * Holds image assets by id, with their folder and an optional application Context; setBitmap
 * updates an asset under one static lock shared by every instance.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Map;

public final class ImageAssetManager {
  public static final Object LOCK = new Object();

  @Nullable public final Context context;
  public final String assetsFolder;
  public final Map<String, ImageAsset> assets;

  public ImageAssetManager(
      Drawable.Callback callback, String imagesFolder, ImageAssetDelegate delegate, Map<String, ImageAsset> assets) {
    // Adds a missing trailing slash: "images" becomes "images/", while null, empty or "images/"
    // stay as given.
    if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
      this.assetsFolder = imagesFolder + "/";
    } else {
      this.assetsFolder = imagesFolder;
    }
    this.assets = assets;

    // Only a View callback yields a Context, taken as the application context; any other callback
    // leaves context null.
    if (!(callback instanceof View)) {
      context = null;
      return;
    }

    this.context = ((View) callback).getContext().getApplicationContext();
  }

  /**
   * Sets the bitmap of the asset with the given id; a null bitmap clears it.
   */
  public void setBitmap(String id, @Nullable Bitmap bitmap) {
    synchronized (LOCK) {
      // The id must already be a key of assets; otherwise get returns null and the assignment
      // throws NullPointerException.
      assets.get(id).bitmap = bitmap;
    }
  }
}
