// Stand-in for Volley's Response listeners under their short names.
package com.a.a;

public final class p {
    private p() {
    }

    /** Gets the parsed answer. */
    public interface b<T> {
        void a(T response);
    }

    /** Gets the error. */
    public interface a {
        void a(u error);
    }
}
