package com.b.a.i.a;

import android.support.v4.util.Pools;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds pools that create objects on demand and reset them on release.
 */
public final class a {
    /**
     * A no-op resetter shared by every pool whose objects need no cleanup on release.
     */
    private static final d<Object> a = new d<Object>() {
        public void a(Object obj) {
        }
    };

    public interface a_2<T> {
        T b();
    }

    private static final class b<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> c;
        private final a_2<T> a;
        private final d<T> b;

        b(Pools.Pool<T> pool, a_2<T> factory, d<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        /**
         * Takes a pooled instance, or builds one through the factory when the pool is empty.
         */
        public T acquire() {
            T t = this.c.acquire();
            if (t == null) {
                t = this.a.b();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + t.getClass());
                }
            }
            // Marks instances implementing c as in use before handing them out.
            if (t instanceof c) {
                ((c) t).c_().a(false);
            }
            return t;
        }

        /**
         * Marks the instance as released, then resets it before returning it to the pool.
         */
        public boolean release(T t) {
            if (t instanceof c) {
                ((c) t).c_().a(true);
            }
            this.b.a(t);
            return this.c.release(t);
        }
    }

    public interface d<T> {
        void a(T t);
    }

    public interface c {
        com.b.a.i.a.c c_();
    }

    public static <T> Pools.Pool<List<T>> a() {
        // Defaults to a pool holding up to 20 lists.
        return a(20);
    }

    public static <T> Pools.Pool<List<T>> a(int size) {
        return a(new Pools.SynchronizedPool(size), new a_2<List<T>>() {
            public List<T> b() {
                return new ArrayList<>();
            }
        }, new d<List<T>>() {
            // Lists are cleared on release so reused lists start empty.
            public void a(List<T> t) {
                t.clear();
            }
        });
    }

    public static <T extends c> Pools.Pool<T> a(int size, a_2<T> factory) {
        return a(new Pools.SimplePool(size), factory);
    }

    private static <T extends c> Pools.Pool<T> a(Pools.Pool<T> pool, a_2<T> factory) {
        return a(pool, factory, b());
    }

    private static <T> Pools.Pool<T> a(Pools.Pool<T> pool, a_2<T> factory, d<T> resetter) {
        return new b<>(pool, factory, resetter);
    }

    public static <T extends c> Pools.Pool<T> b(int size, a_2<T> factory) {
        return a(new Pools.SynchronizedPool(size), factory);
    }

    private static <T> d<T> b() {
        // The unchecked cast is harmless because the shared resetter ignores its argument.
        return (d<T>) a;
    }
}
