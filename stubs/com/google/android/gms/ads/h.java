// Stand-in for the ads SDK's entry point to the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.b;

public final class h {
    private h() {
    }

    public static b a(Context context) {
        return new b.Impl();
    }
}
