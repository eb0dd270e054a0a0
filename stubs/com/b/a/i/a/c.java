// Stand-in for the image loader's state verifier: catches a pooled object used after release.
package com.b.a.i.a;

public class c {
    private volatile boolean released;

    public void a(boolean released) {
        this.released = released;
    }

    /** Throws if the object was released. */
    public void b() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
