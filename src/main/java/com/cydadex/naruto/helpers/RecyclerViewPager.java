package com.cydadex.naruto.helpers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Lista horizontal que muestra un elemento a pantalla completa cada vez
 *
 */
public class RecyclerViewPager extends RecyclerView {

  public RecyclerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void scrollToItem(int position) {
    scrollToPosition(position);
  }

  /**
   * A fling moves one item on in its direction.
   */
  @Override public boolean fling(int velocityX, int velocityY) {
    // Requires a LinearLayoutManager; any other manager fails this cast.
    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
    // Positive velocity targets the last visible item and negative the first. Returning true
    // consumes the fling, so no free scroll follows.
    smoothScrollToPosition(velocityX > 0 ? layoutManager.findLastVisibleItemPosition()
        : layoutManager.findFirstVisibleItemPosition());
    return true;
  }

  /**
   * When a drag stops between two items, the one that shows more of itself is settled on.
   */
  @Override public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    if (state == SCROLL_STATE_IDLE && getChildCount() > 0 && getChildAt(0).getLeft() != 0) {
      int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
      // Example: width 1080, first child's right edge at 600 is past 540, so it stays; at 400 the
      // next item is chosen.
      smoothScrollToPosition(getChildAt(0).getRight() > getWidth() / 2 ? first : first + 1);
    }
  }
}
