package com.cydadex.naruto.ringtones;

import com.cydadex.naruto.models.Ringtone;

import java.util.List;

/*
 * Interfaz para las lista de Ringtone
 *
 */
public interface RingtoneView {
  /**
   * Shows the ringtone list, a loading state or an error.
   */
  void showRingtones(List<Ringtone> ringtones);
  void showError(String message);
  void showLoading();
}
