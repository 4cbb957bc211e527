package core;

/** Declaration a library leftover calls for: the bitmap format a decode prefers. */
public enum DecodeFormat {
    PREFER_ARGB_8888, PREFER_RGB_565
}
