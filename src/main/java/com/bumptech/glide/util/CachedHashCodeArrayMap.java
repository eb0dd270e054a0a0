/*
 * Caches the ArrayMap's hash code in a field and zeroes it in each overridden mutator before
 * delegating, so hashCode recomputes only after a change. A map whose real hash is 0, such as an
 * empty one, is recomputed on every call.
 */
package com.bumptech.glide.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

public final class CachedHashCodeArrayMap<K, V> extends ArrayMap<K, V> {
    // hashCode en caché; 0 indica que hay que recalcularlo
    private int hashCode;

    public V setValueAt(int index, V value) {
        this.hashCode = 0;
        return super.setValueAt(index, value);
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.hashCode = 0;
        super.putAll(map);
    }

    public void clear() {
        this.hashCode = 0;
        super.clear();
    }

    public V removeAt(int index) {
        this.hashCode = 0;
        return super.removeAt(index);
    }

    public int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = super.hashCode();
        }
        return this.hashCode;
    }

    public V put(K key, V value) {
        this.hashCode = 0;
        return super.put(key, value);
    }
}
