package app.image.pool;

/** Declaration a library leftover calls for: the byte-array pool a decode borrows buffers from. */
public interface ArrayPool {
}
