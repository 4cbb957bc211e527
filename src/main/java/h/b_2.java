package h;

/** Declaration a library leftover calls for: the image delegate ImageAssetManager takes. */
public interface b_2 {
}
