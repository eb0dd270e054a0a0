package com.cydadex.naruto.ringtones;

/**
 * Interfaz para acciones sobre la colección de Ringtones
 *
 */
public interface RingtoneActions {
  /**
   * Asks for the ringtone collection to be loaded again.
   */
  void reloadRingtones();
}
