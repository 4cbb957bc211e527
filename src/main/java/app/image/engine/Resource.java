package app.image.engine;

/** Declaration a library leftover calls for: a decoded resource. */
public interface Resource<Z> {
}
