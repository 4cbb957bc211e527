package z;

import b0.w_2;

import java.io.IOException;

/** Declaration a library leftover calls for: the decoder FileModelLoader implements (a: handles, b: decode). */
public interface j_2 {
    boolean a(Object model, h_2 options) throws IOException;

    w_2 b(Object model, int width, int height, h_2 options) throws IOException;
}
