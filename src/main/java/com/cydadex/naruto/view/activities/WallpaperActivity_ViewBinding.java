/*
 * Fills WallpaperActivity's toolbar and pager fields by looking up their ids in the given root
 * view. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.cydadex.naruto.view.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydadex.naruto.R;
import com.cydadex.naruto.helpers.RecyclerViewPager;

public class WallpaperActivity_ViewBinding implements Unbinder {
    private WallpaperActivity target;

    public WallpaperActivity_ViewBinding(WallpaperActivity target, View view) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWallpaperRecycler = Utils.findRequiredViewAsType(view, R.id.list, "field 'mWallpaperRecycler'", RecyclerViewPager.class);
    }

}
