// Stand-in for the support library's SimpleArrayMap, over the framework's ArrayMap.
package android.support.v4.h;

import android.util.ArrayMap;

public class m<K, V> {
    private final ArrayMap<K, V> map = new ArrayMap<>();

    public V get(Object key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }

    public void clear() {
        map.clear();
    }

    /** Sets the value at an index. */
    public V a(int index, V value) {
        return map.setValueAt(index, value);
    }

    /** Removes the entry at an index. */
    public V d(int index) {
        return map.removeAt(index);
    }

    /** Puts every entry of another map. */
    public void a(m<? extends K, ? extends V> other) {
        map.putAll(other.map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
