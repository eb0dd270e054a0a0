// Stand-in for the ads SDK's AdListener under its short name.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** The ad loaded. */
    public void a() {
    }

    /** The ad closed. */
    public void b() {
    }
}
