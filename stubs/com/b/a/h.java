// Stand-in for the image loader's request builder: fetch and decode hand on to Volley's
// ImageRequest, which delivers on the main thread.
package com.b.a;

import android.graphics.Bitmap;
import android.support.v4.util.Pools;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.b.a.g.a.f;
import com.b.a.g.e;

public class h {
    /** Requests in flight are pooled and reset once they have delivered. */
    private static final Pools.Pool<Request> REQUESTS = com.b.a.i.a.a.a(20, Request::new);

    private final j manager;
    private e options = new e();
    private String url;

    h(j manager) {
        this.manager = manager;
    }

    /** Sets the options. */
    public h a(e options) {
        this.options = options;
        return this;
    }

    /** Sets the URL. */
    public h a(String url) {
        this.url = url;
        return this;
    }

    /** Shows the image in the view. */
    public void a(final ImageView view) {
        a(new f<Bitmap>() {
            @Override
            public void a(Bitmap resource, com.b.a.g.b.b<? super Bitmap> transition) {
                view.setImageBitmap(resource);
            }
        });
    }

    /** Hands the bitmap to the target. */
    public void a(f<Bitmap> target) {
        String key = url + "#" + options.hashCode();
        Bitmap cached = manager.memoryCache.get(key);
        if (cached != null) {
            target.a(cached, null);
            return;
        }
        Request request = REQUESTS.acquire();
        request.manager = manager;
        request.key = key;
        request.target = target;
        manager.queue.add(new ImageRequest(url, request, 0, 0, ImageView.ScaleType.CENTER_INSIDE,
            Bitmap.Config.ARGB_8888, request));
    }

    private static final class Request implements com.b.a.i.a.a.c, Response.Listener<Bitmap>,
            Response.ErrorListener {
        private final com.b.a.i.a.c verifier = new com.b.a.i.a.c();
        j manager;
        String key;
        f<Bitmap> target;

        @Override
        public com.b.a.i.a.c c_() {
            return verifier;
        }

        @Override
        public void onResponse(Bitmap bitmap) {
            verifier.b();
            manager.memoryCache.put(key, bitmap);
            f<Bitmap> delivered = target;
            release();
            delivered.a(bitmap, null);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            verifier.b();
            release();
        }

        private void release() {
            manager = null;
            target = null;
            REQUESTS.release(this);
        }
    }
}
