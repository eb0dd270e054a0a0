// Stand-in for the image loader's entry point: one request manager per application.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static RequestManager manager;

    private Glide() {
    }

    /**
     * Unlike Glide, activities get no manager of their own.
     */
    public static synchronized RequestManager with(Context context) {
        if (manager == null || manager.context != context.getApplicationContext()) {
            manager = new RequestManager(context.getApplicationContext());
        }
        return manager;
    }
}
