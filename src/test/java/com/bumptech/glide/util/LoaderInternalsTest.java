/*
 * Robolectric tests for the pool factories and the hash-caching map. One checks reuse,
 * recycled-state marking and list clearing. The other replays a series of mutations on a cached
 * and a plain map and requires equal hash codes after each.
 */
package com.bumptech.glide.util;

import static org.junit.Assert.*;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderInternalsTest {
    private final CachedHashCodeArrayMap<String, Integer> cached = new CachedHashCodeArrayMap<>();
    private final SimpleArrayMap<String, Integer> plain = new ArrayMap<>();

    @Test
    public void poolsCreateReuseMarkAndClear() {
        StateVerifier state = new StateVerifier();
        int[] made = {0};
        Pools.Pool<FactoryPools.Poolable> pool = FactoryPools.simple(2, () -> {
            made[0]++;
            return () -> state;
        });
        FactoryPools.Poolable item = pool.acquire();
        pool.release(item);
        // Release marked the shared verifier recycled, so throwIfRecycled throws until the next
        // acquire marks it in use.
        assertThrows(IllegalStateException.class, state::throwIfRecycled);
        assertSame(item, pool.acquire());
        state.throwIfRecycled();
        // The pool is empty again after the reuse, so this acquire calls the factory, making two
        // creations in total.
        pool.acquire();
        assertEquals(2, made[0]);

        Pools.Pool<List<String>> lists = FactoryPools.threadSafeList();
        List<String> list = lists.acquire();
        list.add("x");
        lists.release(list);
        assertSame(list, lists.acquire());
        assertTrue(list.isEmpty());
    }

    private void step(Consumer<SimpleArrayMap<String, Integer>> op) {
        // Filling the cache before each mutation is what makes a missed reset show up as a stale
        // hash.
        cached.hashCode();
        op.accept(cached);
        op.accept(plain);
        assertEquals(plain.hashCode(), cached.hashCode());
    }

    @Test
    public void cachedHashFollowsEveryMutation() {
        SimpleArrayMap<String, Integer> more = new SimpleArrayMap<>();
        more.put("c", 3);
        step(x -> x.put("a", 1));
        step(x -> x.put("b", 2));
        step(x -> x.setValueAt(0, 7));
        step(x -> x.removeAt(1));
        step(x -> x.putAll(more));
        step(x -> x.clear());
    }
}
