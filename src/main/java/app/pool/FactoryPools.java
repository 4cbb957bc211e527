/*
 * Wraps an androidx synchronized pool so that an empty pool falls back to a factory and returned
 * objects are reset before going back. Objects implementing Poolable also carry a released flag,
 * which acquire clears and release sets. create builds such a pool with a resetter that does
 * nothing.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER = new NoOpResetter();

    public static final class ResettingPool<T> implements Pools.Pool<T> {

        public final Pools.Pool<T> pool;

        @NonNull
        public final Factory<T> factory;

        @NonNull
        public final Resetter<T> resetter;

        public ResettingPool(@NonNull Pools.SynchronizedPool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The inner pool returns null when it holds nothing, and that is the cue to build a
            // fresh instance.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    result.getClass().toString();
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getState().released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().released = true;
            }
            // The resetter runs before the instance is handed back, so a pooled object is already
            // reset when acquire returns it again.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> ResettingPool<T> create(int maxPoolSize, @NonNull Factory<T> factory) {
        // The cast through a wildcard lets the one shared Object resetter stand in for any T,
        // which works because it ignores its argument.
        return new ResettingPool<>(new Pools.SynchronizedPool<>(maxPoolSize), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Poolable {
        @NonNull
        PoolState.Holder getState();
    }

    private static final class NoOpResetter implements Resetter<Object> {
        @Override
        public void reset(@NonNull Object object) {
        }
    }
}
