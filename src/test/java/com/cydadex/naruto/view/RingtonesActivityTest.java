package com.cydadex.naruto.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apistub.ApiServer;

import com.cydadex.naruto.Api;
import com.cydadex.naruto.R;
import com.cydadex.naruto.view.activities.RingtonesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RingtonesActivityTest {
    private RingtonesActivity activity;
    private RecyclerView list;

    @BeforeClass
    public static void api() {
        Api.start();
    }

    private void launch() {
        activity = Robolectric.buildActivity(RingtonesActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
        Api.await(() -> list.getAdapter() != null || ShadowToast.getTextOfLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int icon(int position) {
        ImageView playStop = row(position).findViewById(R.id.iv_play_stop);
        return shadowOf(playStop.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsNameSizeAndDuration() {
        launch();
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Naruto Theme", ((TextView) row(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2.50 MB", ((TextView) row(0).findViewById(R.id.tv_size)).getText().toString());
        assertEquals("30s", ((TextView) row(0).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void playStopsOnASecondTapAndMovesToAnotherRow() {
        for (String tone : new String[] {"tone1", "tone2"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost:8089/audio/" + tone + ".wav"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        launch();
        row(0).findViewById(R.id.iv_play_stop).performClick();
        assertEquals(R.drawable.ic_stop, icon(0));
        row(0).findViewById(R.id.iv_play_stop).performClick();
        assertEquals(R.drawable.ic_play, icon(0));
        row(0).findViewById(R.id.iv_play_stop).performClick();
        row(1).findViewById(R.id.iv_play_stop).performClick();
        assertEquals(R.drawable.ic_play, icon(0));
        assertEquals(R.drawable.ic_stop, icon(1));
    }

    @Test
    public void downloadEnqueuesTheFileIntoRingtones() {
        launch();
        row(0).findViewById(R.id.fab_download).performClick();
        ShadowDownloadManager downloads =
            shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("http://localhost:8089/audio/tone1.wav", request.getUri().toString());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
            + "/Naruto Theme.wav", request.getDestination().getPath());
    }

    @Test
    public void serviceErrorShowsTheMessage() throws Exception {
        ApiServer.start().stop();
        try {
            launch();
        } finally {
            Api.start();
        }
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("Ocurrio un error inesperado, vuelve a intentarlo.", ShadowToast.getTextOfLatestToast());
    }
}
