// Stand-in for the image loader's request manager: starts requests and keeps loaded bitmaps.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestManager {
    final Context context;
    /**
     * Holds 32 bitmaps by count, not bytes as in Glide.
     */
    final LruCache<String, Bitmap> memoryCache = new LruCache<>(32);
    final RequestQueue queue;

    RequestManager(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context);
    }

    /** Asks for a Bitmap. */
    public RequestBuilder asBitmap() {
        return new RequestBuilder(this);
    }

    /** Loads the image at this URL. */
    public RequestBuilder load(String url) {
        return asBitmap().load(url);
    }
}
