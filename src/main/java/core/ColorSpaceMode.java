package core;

/** Declaration a library leftover calls for: the colour space a decode asks for. */
public enum ColorSpaceMode {
    SRGB, DISPLAY_P3
}
