package com.b.a.i;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

/**
 * Caches the hash code and clears the cache on every mutating call overridden here, so a changed
 * map never returns a stale hash.
 */
public final class b<K, V> extends ArrayMap<K, V> {
    // hashCode en caché; 0 indica que hay que recalcularlo
    private int i;

    public V setValueAt(int i, V v) {
        // Clears the cache before delegating so the next hashCode call recomputes.
        this.i = 0;
        return super.setValueAt(i, v);
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> mVar) {
        this.i = 0;
        super.putAll(mVar);
    }

    public void clear() {
        this.i = 0;
        super.clear();
    }

    public V removeAt(int i) {
        this.i = 0;
        return super.removeAt(i);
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
