/*
 * Binds the AdView field of WallpaperAdapter.NativeViewHolder to the view with id adView in the
 * row. The lookup fails with an error naming the field if that view is absent or is not an AdView.
 */
package com.cydadex.naruto.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydadex.naruto.R;
import com.google.android.gms.ads.AdView;

public class WallpaperAdapter$NativeViewHolder_ViewBinding implements Unbinder {
  private WallpaperAdapter.NativeViewHolder target;

  public WallpaperAdapter$NativeViewHolder_ViewBinding(
      WallpaperAdapter.NativeViewHolder target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }
}
