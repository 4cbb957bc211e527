package app.pool;

/** Declaration a library leftover calls for: the released flag a pooled object carries. */
public final class PoolState {
    public static final class Holder {
        public boolean released;
    }
}
