package app.file;

import b0.w_2;

import java.io.File;

import v0.j_2;

public final class FileDataResource implements w_2 {
    public final Object file;

    public FileDataResource(File file) {
        j_2.b(file);
        this.file = file;
    }

    @Override
    public final Class<File> b() {
        // Reports the runtime class of the wrapped object.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Always 1, whatever the file's length.
        return 1;
    }

    /**
     * Nothing is released and the file itself is left untouched.
     */
    @Override
    public final void recycle() {

    }
}
