/*
 * Assigns the toolbar, list and progress bar fields of the ringtone screen from the inflated
 * layout, for ButterKnife.bind.
 */
package com.cydadex.naruto.view.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydadex.naruto.R;

/**
 * Fills the ringtone screen's fields from its layout.
 */
public class RingtonesActivity_ViewBinding implements Unbinder {
    public RingtonesActivity_ViewBinding(RingtonesActivity target, View source) {
        // Each lookup throws IllegalStateException naming the field if the layout lacks that id or
        // holds another view type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRingtoneRecycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRingtoneRecycler'", RecyclerView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    }
}
