/*
 * Wraps Android support Pools so that an empty pool builds a fresh object from a Factory instead
 * of returning null. Every released object passes through a Resetter before it goes back. Poolable
 * objects also have their StateVerifier flipped: marked recycled on release and in use on acquire.
 * The public builders pick a SimplePool or a SynchronizedPool of the given size, with either a
 * no-op resetter or, for lists, one that clears them.
 */
package com.bumptech.glide.util.pool;

import android.support.v4.util.Pools;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    private static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        public void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    private static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        public T acquire() {
            // The backing pool yields null when it holds nothing; only then is the factory asked
            // for a new object.
            T t = this.pool.acquire();
            if (t == null) {
                t = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + t.getClass());
                }
            }
            // Marks instances implementing Poolable as in use before handing them out.
            if (t instanceof Poolable) {
                ((Poolable) t).getVerifier().setRecycled(false);
            }
            return t;
        }

        public boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getVerifier().setRecycled(true);
            }
            // Reset runs before the object goes back, so the next acquire sees a cleared object.
            // The result is the backing pool's, which for the support pools is false when the pool
            // is already full and the object is dropped.
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public static <T> Pools.Pool<List<T>> threadSafeList() {
        // Default capacity of 20 lists.
        return threadSafeList(20);
    }

    public static <T> Pools.Pool<List<T>> threadSafeList(int size) {
        return build(new Pools.SynchronizedPool(size), new Factory<List<T>>() {
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            public void reset(List<T> t) {
                // Clearing on release means an acquired list always starts empty; the
                // SynchronizedPool lets acquire and release come from several threads.
                t.clear();
            }
        });
    }

    public static <T extends Poolable> Pools.Pool<T> simple(int size, Factory<T> factory) {
        return build(new Pools.SimplePool(size), factory);
    }

    private static <T extends Poolable> Pools.Pool<T> build(Pools.Pool<T> pool, Factory<T> factory) {
        return build(pool, factory, emptyResetter());
    }

    private static <T> Pools.Pool<T> build(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
        return build(new Pools.SynchronizedPool(size), factory);
    }

    private static <T> Resetter<T> emptyResetter() {
        // One shared no-op instance serves every type parameter; the unchecked cast works for any
        // T because reset never touches its argument.
        return (Resetter<T>) EMPTY_RESETTER;
    }
}
