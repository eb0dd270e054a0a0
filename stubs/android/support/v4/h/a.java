// Stand-in for the support library's ArrayMap.
package android.support.v4.h;

public class a<K, V> extends m<K, V> {
}
