/*
 * Stores the nine views of a WallpaperAdapter.WallpaperViewHolder: the wallpaper and premium
 * images, three action buttons, the three progress circles around them and the size text. Each is
 * found by id in the row view and cast to its field's type.
 */
package com.cydadex.naruto.view.adapters;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydadex.naruto.R;
import com.github.jorgecastilloprz.FABProgressCircle;

public class WallpaperAdapter$WallpaperViewHolder_ViewBinding implements Unbinder {
  private WallpaperAdapter.WallpaperViewHolder target;

  public WallpaperAdapter$WallpaperViewHolder_ViewBinding(
      WallpaperAdapter.WallpaperViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a mismatched type throws an error naming the
    // field, so item_wallpaper must hold all nine views.
    target.mWallpaperImage = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'mWallpaperImage'", ImageView.class);
    target.mPremiumImage = Utils.findRequiredViewAsType(source, R.id.iv_premium, "field 'mPremiumImage'", ImageView.class);
    // The progress circles and their buttons are bound separately; the holder pairs them by
    // action: download, share and change.
    target.mProgressDownload = Utils.findRequiredViewAsType(source, R.id.fabProgressDownload, "field 'mProgressDownload'", FABProgressCircle.class);
    target.mProgressShared = Utils.findRequiredViewAsType(source, R.id.fabProgressShared, "field 'mProgressShared'", FABProgressCircle.class);
    target.mProgressChange = Utils.findRequiredViewAsType(source, R.id.fabProgressChange, "field 'mProgressChange'", FABProgressCircle.class);
    target.mFabChange = Utils.findRequiredViewAsType(source, R.id.fab_change_wallpaper, "field 'mFabChange'", FloatingActionButton.class);
    target.mFabDownload = Utils.findRequiredViewAsType(source, R.id.fab_download, "field 'mFabDownload'", FloatingActionButton.class);
    target.mFabShared = Utils.findRequiredViewAsType(source, R.id.fab_shared, "field 'mFabShared'", FloatingActionButton.class);
    target.mWeightText = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mWeightText'", TextView.class);
  }
}
