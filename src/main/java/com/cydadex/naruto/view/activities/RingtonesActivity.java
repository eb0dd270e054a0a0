/*
 * Ringtone screen: a RingtonePresenter loads the list into a RingToneAdapter, and the adapter's
 * play and download callbacks land here. At most one ringtone plays at a time. It is tracked by
 * the MediaPlayer, the ringtone and its button image together, which stopPlaying clears as a set,
 * and leaving the screen stops playback. Downloads are queued with the system DownloadManager.
 */
package com.cydadex.naruto.view.activities;

import android.app.DownloadManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydadex.naruto.R;
import com.cydadex.naruto.models.Ringtone;
import com.cydadex.naruto.presenters.RingtonePresenter;
import com.cydadex.naruto.ringtones.RingtoneActions;
import com.cydadex.naruto.ringtones.RingtoneView;
import com.cydadex.naruto.view.BaseActivity;
import com.cydadex.naruto.view.adapters.RingToneAdapter;

import java.io.IOException;
import java.util.List;

/**
 * Pantalla de ringtones: escuchar y descargar
 */
public class RingtonesActivity extends BaseActivity implements RingtoneView, RingToneAdapter.RingToneListener {
    private RingtoneActions presenter;
    /**
     * player, playing and playingImage are set together in onPlayClicked and cleared together in
     * stopPlaying, so playingImage is non-null whenever playing is.
     */
    private MediaPlayer player;
    private Ringtone playing;
    private ImageView playingImage;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.list)
    RecyclerView mRingtoneRecycler;
    @BindView(R.id.progress)
    ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtones);
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RingtonesActivity.this.onBackPressed();
            }
        });
        this.mRingtoneRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.presenter = new RingtonePresenter(this, this);
        this.presenter.reloadRingtones();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here releases the MediaPlayer once the screen is no longer visible, so audio
        // does not go on in the background.
        stopPlaying();
    }

    @Override
    public void showRingtones(List<Ringtone> ringtones) {
        this.mProgress.setVisibility(View.GONE);
        // A new adapter replaces any previous one each time the list loads.
        this.mRingtoneRecycler.setAdapter(new RingToneAdapter(ringtones, this));
    }

    @Override
    public void showError(String message) {
        this.mProgress.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        this.mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the ringtone, or stops it when it is the one playing; starting one stops the other.
     */
    @Override
    public void onPlayClicked(ImageView imageView, Object ringtone, int position) {
        // Compared by reference before stopPlaying clears the field, so a second tap on the
        // playing item only stops it.
        boolean wasPlaying = ringtone == this.playing;
        stopPlaying();
        if (wasPlaying) {
            return;
        }
        this.playing = (Ringtone) ringtone;
        this.playingImage = imageView;
        this.playing.setSelected(true);
        imageView.setImageResource(R.drawable.ic_stop);
        this.player = new MediaPlayer();
        try {
            this.player.setDataSource(this.playing.getUrl());
            this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // prepareAsync keeps buffering off the main thread; playback starts only once
                    // this callback reports the source ready.
                    mediaPlayer.start();
                }
            });
            this.player.prepareAsync();
        } catch (IOException e) {
            // Resets the icon and selection set above and releases the half-built player before
            // the error is shown.
            stopPlaying();
            showError(e.getMessage());
        }
    }

    private void stopPlaying() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        if (this.playing != null) {
            this.playing.setSelected(false);
            this.playingImage.setImageResource(R.drawable.ic_play);
            this.playing = null;
            this.playingImage = null;
        }
    }

    /**
     * Downloads the ringtone's file into the public Ringtones folder, named after the ringtone.
     */
    @Override
    public void onDownloadClicked(Object ringtone) {
        Ringtone item = (Ringtone) ringtone;
        String url = item.getUrl();
        // The request shows a notification while downloading and after it completes. The file
        // keeps the URL's extension, so a ringtone named Alarm whose URL ends in song.mp3 is saved
        // as Alarm.mp3.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(item.getName())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_RINGTONES,
                        item.getName() + url.substring(url.lastIndexOf('.')));
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        // The toast only confirms that the download was queued; the DownloadManager finishes it in
        // the background.
        Toast.makeText(this, item.getName(), Toast.LENGTH_SHORT).show();
    }
}
