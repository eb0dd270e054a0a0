// Stand-in for the image loader's request manager: starts requests and keeps loaded bitmaps.
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class j {
    final Context context;
    final LruCache<String, Bitmap> memoryCache = new LruCache<>(32);

    j(Context context) {
        this.context = context;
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
