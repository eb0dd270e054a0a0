// Stand-in for FABProgressCircle: a frame around a button that shows a progress ring over it.
package com.github.jorgecastilloprz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class FABProgressCircle extends FrameLayout {
    private final ProgressBar ring;

    public FABProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring = new ProgressBar(context);
        ring.setIndeterminate(true);
        ring.setVisibility(View.GONE);
        // Children added later from layout draw over this ring.
        addView(ring, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the progress ring. */
    public void show() {
        ring.setVisibility(View.VISIBLE);
    }

    /** Hides the progress ring. */
    public void hide() {
        ring.setVisibility(View.GONE);
    }
}
