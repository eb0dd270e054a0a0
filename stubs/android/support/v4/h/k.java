// Stand-in for the support library's Pools, over the framework's android.util.Pools.
package android.support.v4.h;

import android.util.Pools;

public final class k {

    public interface a<T> {
        /** Takes an instance, or null when the pool is empty. */
        T a();

        /** Gives an instance back; false when the pool is full. */
        boolean a(T instance);
    }

    public static class b<T> implements a<T> {
        private final Pools.Pool<T> pool;

        public b(int maxPoolSize) {
            this(new Pools.SimplePool<T>(maxPoolSize));
        }

        b(Pools.Pool<T> pool) {
            this.pool = pool;
        }

        public T a() {
            return pool.acquire();
        }

        public boolean a(T instance) {
            return pool.release(instance);
        }
    }

    public static class c<T> extends b<T> {
        public c(int maxPoolSize) {
            super(new Pools.SynchronizedPool<T>(maxPoolSize));
        }
    }
}
