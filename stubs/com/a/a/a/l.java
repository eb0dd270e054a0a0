// Stand-in for Volley's toolbox entry point under its short name: one real queue per application.
package com.a.a.a;

import android.content.Context;

import com.a.a.o;
import com.android.volley.toolbox.Volley;

public final class l {
    private static Context owner;
    private static o queue;

    private l() {
    }

    public static synchronized o a(Context context) {
        if (owner != context.getApplicationContext()) {
            owner = context.getApplicationContext();
            queue = new o(Volley.newRequestQueue(owner));
        }
        return queue;
    }
}
