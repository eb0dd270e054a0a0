package com.cydadex.naruto.download;

import com.github.jorgecastilloprz.FABProgressCircle;

/**
 * Escucha los cambios de estados de descarga
 *
 */
public interface DownloadListener {
  /**
   * Receives state changes for a download, from start through progress to a final outcome.
   */
  void onDownloadStart();
  void onDownloadProgress(Object item, int progress);
  /**
   * The progress circle is passed so the listener can update the matching button.
   */
  void onDownloadComplete(Object item, FABProgressCircle fabProgressCircle);
  void onDownloadFailed(Object item, FABProgressCircle fabProgressCircle);
  void onDownloadCancelled(Object item, FABProgressCircle fabProgressCircle);
}
