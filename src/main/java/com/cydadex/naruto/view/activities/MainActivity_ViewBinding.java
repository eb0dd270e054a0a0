package com.cydadex.naruto.view.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydadex.naruto.R;

/**
 * Fills the toolbar and list fields of the main screen from its layout.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Both views are required; a missing id or a wrong view type throws here, before the rest
        // of onCreate uses them.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'mPhotoRecycler'", RecyclerView.class);
    }
}
