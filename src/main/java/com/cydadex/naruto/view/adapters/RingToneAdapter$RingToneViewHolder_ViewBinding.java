/*
 * Wires the five views of a RingToneAdapter.RingToneViewHolder: the name, size and time texts, the
 * play/stop image and the download button. Each is looked up by id in the row view and stored in
 * the holder's matching field.
 */
package com.cydadex.naruto.view.adapters;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydadex.naruto.R;

public class RingToneAdapter$RingToneViewHolder_ViewBinding implements Unbinder {
  private RingToneAdapter.RingToneViewHolder target;

  public RingToneAdapter$RingToneViewHolder_ViewBinding(RingToneAdapter.RingToneViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with an error naming the field,
    // so item_ringtone must contain all five views.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameText'", TextView.class);
    target.mPlayStopImage = Utils.findRequiredViewAsType(source, R.id.iv_play_stop, "field 'mPlayStopImage'", ImageView.class);
    target.mDownloadFloating = Utils.findRequiredViewAsType(source, R.id.fab_download, "field 'mDownloadFloating'", FloatingActionButton.class);
    target.mSizeText = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mSizeText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeText'", TextView.class);
  }
}
