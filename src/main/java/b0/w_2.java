package b0;

/** Declaration a library leftover calls for: the resource FileDataResource implements (b: its class). */
public interface w_2 {
    Class<?> b();

    Object get();

    int getSize();

    void recycle();
}
