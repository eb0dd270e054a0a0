// Stand-in for the ads SDK's rewarded video listener.
package com.google.android.gms.ads.reward;

public interface c {
    /** Loaded. */
    void m();

    /** Opened. */
    void n();

    /** Started. */
    void o();

    /** Closed. */
    void p();

    /** Rewarded. */
    void a(a reward);

    /** Left the application. */
    void q();

    /** Completed. */
    void r();

    /** Failed to load. */
    void c(int errorCode);
}
