// Stand-in for the ads SDK's rewarded video ad: no ad network here; a load succeeds at once and
// showing plays the whole video at once.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.c_2;

public interface b {
    void a(c listener);

    /** Loads a video for the ad unit. */
    void a(String adUnitId, c_2 request);

    /** Whether a video is loaded. */
    boolean a();

    /** Shows the loaded video. */
    void b();

    final class Impl implements b {
        private c listener;
        private boolean loaded;

        @Override
        public void a(c listener) {
            this.listener = listener;
        }

        @Override
        public void a(String adUnitId, c_2 request) {
            loaded = true;
            if (listener != null) listener.m();
        }

        @Override
        public boolean a() {
            return loaded;
        }

        @Override
        public void b() {
            if (!loaded) return;
            loaded = false;
            listener.n();
            listener.o();
            listener.r();
            listener.a(new a("coins", 10));
            listener.p();
        }
    }
}
