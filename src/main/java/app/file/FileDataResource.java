/*
 * Wraps a non-null File as a Glide Resource: get returns the same object, getSize reports a fixed
 * 1 and recycle frees nothing.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileDataResource implements Resource {
    public final Object file;

    public FileDataResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {

    }
}
