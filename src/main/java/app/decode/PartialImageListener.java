package app.decode;

import android.graphics.ImageDecoder;

/** Declaration a library leftover calls for: the partial-image listener ImageHeaderListener sets; a partial image is not accepted. */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
