// Stand-in for the image loader's request builder: fetch and decode hand on to Volley's
// ImageRequest, which delivers on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.support.v4.util.Pools;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public class RequestBuilder {
    /** Requests in flight are pooled and reset once they have delivered. */
    private static final Pools.Pool<Request> REQUESTS = FactoryPools.simple(20, Request::new);

    private final RequestManager manager;
    private RequestOptions options = new RequestOptions();
    private String url;

    RequestBuilder(RequestManager manager) {
        this.manager = manager;
    }

    /** Sets the options. */
    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** Sets the URL. */
    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    /** Shows the image in the view. */
    public void into(final ImageView view) {
        // Unlike Glide, this does not clear an earlier load into the same view first.
        into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                view.setImageBitmap(resource);
            }
        });
    }

    /** Hands the bitmap to the target. */
    public void into(SimpleTarget<Bitmap> target) {
        String key = url + "#" + options.hashCode();
        Bitmap cached = manager.memoryCache.get(key);
        if (cached != null) {
            target.onResourceReady(cached, null);
            return;
        }
        Request request = REQUESTS.acquire();
        request.manager = manager;
        request.key = key;
        request.target = target;
        // Glide decodes to the target view's size, but a zero width and height make Volley decode
        // the full image.
        manager.queue.add(new ImageRequest(url, request, 0, 0, ImageView.ScaleType.CENTER_INSIDE,
            Bitmap.Config.ARGB_8888, request));
    }

    private static final class Request implements FactoryPools.Poolable, Response.Listener<Bitmap>,
            Response.ErrorListener {
        private final StateVerifier verifier = new StateVerifier();
        RequestManager manager;
        String key;
        SimpleTarget<Bitmap> target;

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }

        @Override
        public void onResponse(Bitmap bitmap) {
            verifier.throwIfRecycled();
            manager.memoryCache.put(key, bitmap);
            SimpleTarget<Bitmap> delivered = target;
            release();
            delivered.onResourceReady(bitmap, null);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            verifier.throwIfRecycled();
            release();
        }

        private void release() {
            manager = null;
            target = null;
            REQUESTS.release(this);
        }
    }
}
