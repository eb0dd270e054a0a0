package com.cydadex.naruto.download;

import com.github.jorgecastilloprz.FABProgressCircle;

/**
 * Escucha los cambios de estados de descarga
 *
 */
public interface DownloadListener {
  /**
   * Receives a row's taps: its premium mark, the row itself, and its set-as-wallpaper, share and
   * download buttons.
   */
  void onPremiumClick();
  void onItemClick(Object item, int position);
  /**
   * The progress circle is passed so the listener can update the matching button.
   */
  void onSetWallpaper(Object item, FABProgressCircle fabProgressCircle);
  void onShare(Object item, FABProgressCircle fabProgressCircle);
  void onDownload(Object item, FABProgressCircle fabProgressCircle);
}
