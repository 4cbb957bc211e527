/*
 * Returning false tells ImageDecoder not to keep a partly decoded image, so a truncated or corrupt
 * source fails with its DecodeException.
 */
package app.decode;

import android.graphics.ImageDecoder;

/** The partial-image listener ImageHeaderListener sets; a partial image is not accepted. */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
