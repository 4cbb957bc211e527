package app.image.core;

/** Declaration a library leftover calls for: the decode options StreamBitmapDecoder takes. */
public final class Options {
}
