// Stand-in for the image loader's request options, kept in the loader's own hash-caching map.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public class RequestOptions {
    private final CachedHashCodeArrayMap<String, Object> options = new CachedHashCodeArrayMap<>();

    /** The format that loaded images are encoded in. */
    public RequestOptions encodeFormat(Bitmap.CompressFormat format) {
        options.put("encodeFormat", format);
        return this;
    }

    /** The quality, 0 to 100, that loaded images are encoded at. */
    public RequestOptions encodeQuality(int quality) {
        options.put("encodeQuality", quality);
        return this;
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }
}
