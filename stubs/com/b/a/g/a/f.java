// Stand-in for the image loader's simple target: gets the loaded resource.
package com.b.a.g.a;

import com.b.a.g.b.b;

public abstract class f<Z> {
    public abstract void a(Z resource, b<? super Z> transition);
}
