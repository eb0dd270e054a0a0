// Stand-in for the image loader's request manager: starts requests and keeps loaded bitmaps.
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class j {
    final Context context;
    final LruCache<String, Bitmap> memoryCache = new LruCache<>(32);
    final RequestQueue queue;

    j(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context);
    }

    /** Asks for a Bitmap. */
    public h f() {
        return new h(this);
    }

    /** Loads the image at this URL. */
    public h a(String url) {
        return f().a(url);
    }
}
