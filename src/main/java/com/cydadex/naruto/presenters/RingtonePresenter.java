/*
 * Asks a RingtoneService for the ringtone list after putting the view into its loading state, then
 * forwards either the list or the error message back to the view, acting as the service's
 * callback.
 */
package com.cydadex.naruto.presenters;

import android.content.Context;

import com.cydadex.naruto.models.Ringtone;
import com.cydadex.naruto.ringtones.RingtoneActions;
import com.cydadex.naruto.ringtones.RingtoneCallback;
import com.cydadex.naruto.ringtones.RingtoneLoader;
import com.cydadex.naruto.ringtones.RingtoneView;
import com.cydadex.naruto.services.RingtoneService;

import java.util.List;

/**
 * Presentador de los ringtones: los pide al servicio y se los pasa a la vista
 *
 */
public class RingtonePresenter implements RingtoneActions, RingtoneCallback {

  private final RingtoneView view;
  private final RingtoneLoader loader;

  public RingtonePresenter(Context context, RingtoneView view) {
    this.view = view;
    this.loader = new RingtoneService(context);
  }

  @Override public void reloadRingtones() {
    view.showLoading();
    loader.loadRingtones(this);
  }

  @Override public void onRingtonesLoaded(List<Ringtone> ringtones) {
    // Loading is not hidden here; RingtonesActivity hides its progress bar inside showRingtones
    // and showError.
    view.showRingtones(ringtones);
  }

  @Override public void onError(String message) {
    view.showError(message);
  }
}
