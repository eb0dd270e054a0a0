package com.cydadex.naruto.ringtones;

import com.cydadex.naruto.models.Ringtone;

import java.util.List;

/**
 * Callback de carga de Ringtones
 *
 */
public interface RingtoneCallback {
  /**
   * Receives the loaded ringtones, or an error message.
   */
  void onRingtonesLoaded(List<Ringtone> ringtones);
  void onError(String message);
}
