// Stand-in for the image loader's entry point: one request manager per application.
package com.b.a;

import android.content.Context;

public final class c_2 {
    private static j manager;

    private c_2() {
    }

    public static synchronized j b(Context context) {
        if (manager == null || manager.context != context.getApplicationContext()) {
            manager = new j(context.getApplicationContext());
        }
        return manager;
    }
}
