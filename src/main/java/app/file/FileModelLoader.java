package app.file;

import androidx.annotation.NonNull;

import b0.w_2;

import java.io.File;
import java.io.IOException;

import z.h_2;
import z.j_2;

public final class FileModelLoader implements j_2 {

    @Override
    public final boolean a(@NonNull Object model, @NonNull h_2 options) throws IOException {
        // Accepts any model; b casts it to File and throws ClassCastException for anything else.
        return true;
    }

    @Override
    public final w_2 b(@NonNull Object model, int width, int height, @NonNull h_2 options) throws IOException {
        return new FileDataResource((File) model);
    }
}
