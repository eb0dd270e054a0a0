/*
 * Fills the two image fields of a MainAdapter.MainViewHolder from its row view, using the same ids
 * as the holder's @BindView fields.
 */
package com.cydadex.naruto.view.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydadex.naruto.R;

public class MainAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.MainViewHolder target;

  public MainAdapter$MainViewHolder_ViewBinding(MainAdapter.MainViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so if item_main lacks the id or the view has another type, it fails
    // with an error naming the field.
    target.mWallpaperImage = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'mWallpaperImage'", ImageView.class);
    target.mPremiumImage = Utils.findRequiredViewAsType(source, R.id.iv_premium, "field 'mPremiumImage'", ImageView.class);
  }
}
