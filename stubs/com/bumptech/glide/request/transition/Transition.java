// Stand-in for the image loader's transition; this loader shows resources without one.
package com.bumptech.glide.request.transition;

/**
 * Glide's transition() method is absent.
 */
public interface Transition<R> {
}
