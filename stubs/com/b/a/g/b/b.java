// Stand-in for the image loader's transition; this loader shows resources without one.
package com.b.a.g.b;

public interface b<R> {
}
