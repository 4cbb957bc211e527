/*
 * Holder carries one mutable released flag, false until set.
 */
package app.pool;

/** The released flag a pooled object carries. */
public final class PoolState {
    public static final class Holder {
        public boolean released;
    }
}
