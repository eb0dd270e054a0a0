// Stand-in for the ads SDK's banner view: no ad network here, a load shows a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    /**
     * Unlike the SDK, needs no size or unit ID.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
        setBackgroundColor(Color.LTGRAY);
    }
}
