/*
 * Subclasses compute the scale from the source and requested sizes; OPTION is the one shared key
 * for a strategy in core.Options.
 */
package app.image.decode;

import core.Options;

/** How far a decode scales its source down. */
public abstract class DownsampleStrategy {
    public static final Options.Option<DownsampleStrategy> OPTION = new Options.Option<>();

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
