package com.cydadex.naruto.download;

/**
 * Notified when the view is dismissed.
 */
public interface DismissListener {
  void onDismiss();
}
