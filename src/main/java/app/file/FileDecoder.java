/*
 * Acts as a Glide ResourceDecoder that decodes nothing: the File model is wrapped in a
 * FileDataResource as it is, whatever width, height and options request.
 */
package app.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(@NonNull Object model, @NonNull Options options) throws IOException {
        // Accepts any model; decode casts it to File and throws ClassCastException for anything else.
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object model, int width, int height, @NonNull Options options) throws IOException {
        return new FileDataResource((File) model);
    }
}
