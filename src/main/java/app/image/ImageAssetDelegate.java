package app.image;

/** Supplies the bitmaps of image assets; ImageAssetManager takes one. */
public interface ImageAssetDelegate {
}
