package com.cydadex.naruto.download;

/**
 * Notified when the list reaches its end and wants the next page.
 */
public interface DismissListener {
  void onLoadMore();
}
