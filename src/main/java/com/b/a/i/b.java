package com.b.a.i;

import android.support.v4.h.m;

/**
 * Caches the hash code and clears the cache on every mutating call overridden here, so a changed
 * map never returns a stale hash.
 */
public final class b<K, V> extends android.support.v4.h.a<K, V> {
    // hashCode en caché; 0 indica que hay que recalcularlo
    private int i;

    public V a(int i, V v) {
        // Clears the cache before delegating so the next hashCode call recomputes.
        this.i = 0;
        return super.a(i, v);
    }

    public void a(m<? extends K, ? extends V> mVar) {
        this.i = 0;
        super.a(mVar);
    }

    public void clear() {
        this.i = 0;
        super.clear();
    }

    public V d(int i) {
        this.i = 0;
        return super.d(i);
    }

    public int hashCode() {
        // A real hash of zero is never cached, so such a map recomputes on every call.
        if (this.i == 0) {
            this.i = super.hashCode();
        }
        return this.i;
    }

    public V put(K k, V v) {
        this.i = 0;
        return super.put(k, v);
    }
}
