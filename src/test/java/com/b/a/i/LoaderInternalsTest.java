package com.b.a.i;

import static org.junit.Assert.*;

import android.support.v4.h.k;
import android.support.v4.h.m;
import com.b.a.i.a.a;
import com.b.a.i.a.c;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderInternalsTest {
    private final b<String, Integer> cached = new b<>();
    private final m<String, Integer> plain = new android.support.v4.h.a<>();

    @Test
    public void poolsCreateReuseMarkAndClear() {
        c state = new c();
        int[] made = {0};
        k.a<a.c> pool = a.a(2, () -> {
            made[0]++;
            return () -> state;
        });
        a.c item = pool.a();
        pool.a(item);
        assertThrows(IllegalStateException.class, state::b);
        assertSame(item, pool.a());
        state.b();
        pool.a();
        assertEquals(2, made[0]);

        k.a<List<String>> lists = a.a();
        List<String> list = lists.a();
        list.add("x");
        lists.a(list);
        assertSame(list, lists.a());
        assertTrue(list.isEmpty());
    }

    private void step(Consumer<m<String, Integer>> op) {
        cached.hashCode();
        op.accept(cached);
        op.accept(plain);
        assertEquals(plain.hashCode(), cached.hashCode());
    }

    @Test
    public void cachedHashFollowsEveryMutation() {
        m<String, Integer> more = new m<>();
        more.put("c", 3);
        step(x -> x.put("a", 1));
        step(x -> x.put("b", 2));
        step(x -> x.a(0, 7));
        step(x -> x.d(1));
        step(x -> x.a(more));
        step(x -> x.clear());
    }
}
