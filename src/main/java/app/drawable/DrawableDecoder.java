/*
 * A Glide decoder that passes a Drawable source through, wrapped in DefaultDrawableResource.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // handles accepts every source. A source that is not a Drawable makes this cast throw
        // ClassCastException.
        Drawable drawable = (Drawable) source;
        return true;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options)
            throws IOException {
        Drawable drawable = (Drawable) source;
        // A null source decodes to null rather than to a resource.
        return drawable != null ? new DefaultDrawableResource(drawable) : null;
    }
}
