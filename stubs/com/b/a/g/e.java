// Stand-in for the image loader's request options, kept in the loader's own hash-caching map.
package com.b.a.g;

import android.graphics.Bitmap;

import com.b.a.i.b;

public class e {
    private final b<String, Object> options = new b<>();

    /** The format that loaded images are encoded in. */
    public e a(Bitmap.CompressFormat format) {
        options.put("encodeFormat", format);
        return this;
    }

    /** The quality, 0 to 100, that loaded images are encoded at. */
    public e a(int quality) {
        options.put("encodeQuality", quality);
        return this;
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }
}
