// Stand-in for the ads SDK's AdRequest under its short name: ads are not served here.
package com.google.android.gms.ads;

public class c_2 {
    c_2() {
    }

    public static class a {
        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
