// Stand-in for the image loader's state verifier: catches a pooled object used after release.
package com.bumptech.glide.util.pool;

public class StateVerifier {
    private volatile boolean released;

    public void setRecycled(boolean released) {
        this.released = released;
    }

    /** Throws if the object was released. */
    public void throwIfRecycled() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
