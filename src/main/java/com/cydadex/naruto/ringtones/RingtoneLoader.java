package com.cydadex.naruto.ringtones;

/**
 * Interfaz para obtener los Ringtones
 *
 */
public interface RingtoneLoader {
  /**
   * Loads ringtones and reports the result to the callback.
   */
  void loadRingtones(RingtoneCallback callback);
}
