/*
 * Shows wallpaper photos in a sideways pager, starting at the photo index passed in the intent,
 * and lets the user set one as the device wallpaper, share it, or save it to Pictures/Wallpapers.
 * The presenter delivers photos in pages of 30 through showPhotos, which builds the adapter on the
 * first call and appends each later page when the adapter asks for more. Each set, share or
 * download action fetches the full-size bitmap with Glide. Share and download first store the
 * chosen photo, its progress indicator and the pendingShare flag, so a storage permission grant or
 * a finished rewarded video can resume the action later. Downloads need a signed-in user, tracked
 * by a Firebase auth listener that is added in onStart and removed in onStop, and premium photos
 * are downloaded only after a rewarded video.
 */
package com.cydadex.naruto.view.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydadex.naruto.R;
import com.cydadex.naruto.models.Photo;
import com.cydadex.naruto.helpers.App;
import com.cydadex.naruto.helpers.Config;
import com.cydadex.naruto.helpers.RecyclerViewPager;
import com.cydadex.naruto.download.DismissListener;
import com.cydadex.naruto.download.DownloadListener;
import com.cydadex.naruto.photos.PhotoPageLoader;
import com.cydadex.naruto.photos.PhotoView;
import com.cydadex.naruto.presenters.WallpaperPresenter;
import com.cydadex.naruto.view.BaseActivity;
import com.cydadex.naruto.view.adapters.WallpaperAdapter;
import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PhotoView so the presenter can hand it pages of photos, and RewardedVideoAdListener
 * so a granted reward triggers the pending premium download.
 */
public class WallpaperActivity extends BaseActivity implements PhotoView, RewardedVideoAdListener {
    /**
     * Must be created in initPresenter before setupView calls loadPhotos on it.
     */
    private PhotoPageLoader presenter;
    /**
     * Backing list shared with the adapter. While the next page is being fetched, a trailing null
     * is appended as the loading footer, and showPhotos removes it when the page arrives.
     */
    private final List<Photo> wallpapers = new ArrayList<>();
    private WallpaperAdapter adapter;
    /**
     * Photo of the latest share or download action. onRequestPermissionsResult and onRewarded read
     * it later, so it must be set before either callback fires.
     */
    private Photo currentWallpaper;
    /**
     * Progress indicator of the latest action. It is hidden once the bitmap is saved, shared or
     * set, or when that step throws.
     */
    private FABProgressCircle progressCircle;
    /**
     * True after onShare and false after onDownload; the permission callback uses it to pick the
     * action to resume.
     */
    private boolean pendingShare = false;
    /**
     * 1-based number of the last page requested. readPosition derives it and onLoadMore increments
     * it.
     */
    private int page;
    /**
     * Absolute index of the photo to open first; it stays 0 when the intent has no extras.
     */
    private int position;
    private InterstitialAd interstitialAd;
    private FirebaseAuth firebaseAuth;
    /**
     * Current user as last reported by the auth listener; null until the listener first fires and
     * while signed out.
     */
    private FirebaseUser user;
    private FirebaseAuth.AuthStateListener authListener;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.list)
    RecyclerViewPager mWallpaperRecycler;

    /**
     * Reloaded in onRewardedVideoAdClosed, so a new video can be ready for the next premium
     * download.
     */
    private RewardedVideoAd rewardedVideoAd;


    /**
     * Called whenever an action does not show the interstitial and after one closes, so an ad can
     * be loaded by the next interval.
     */
    private void loadInterstitialAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only asks the user. The download itself happens in onRewarded once the video grants its
     * reward.
     */
    private void showPremiumDialog() {
        android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage("You can download this image premium, watching a video?")
                .setPositiveButton(this.getString(R.string.accept), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // If no video has loaded yet, accepting just closes the dialog and nothing
                        // is downloaded.
                        if (WallpaperActivity.this.rewardedVideoAd.isLoaded()) {
                            WallpaperActivity.this.rewardedVideoAd.show();
                        }
                    }
                })
                .setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Returns true when write access to external storage is already granted. Otherwise it requests
     * the permission with request code 1 and returns false, so the caller stops and
     * onRequestPermissionsResult resumes the action.
     */
    private boolean checkStoragePermission() {

        int writeStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> permissions = new ArrayList<>();

        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
            return false;
        }

        return true;

    }

    /**
     * Writes the bitmap to Pictures/Wallpapers as photoId.format; for example, id abc with format
     * jpg gives abc.jpg, compressed as JPEG. If the folder is missing and mkdirs fails, nothing is
     * written.
     */
    private void saveWallpaper(Photo photo, Bitmap result, FABProgressCircle fabProgressCircle) {
        String filename = photo.getPhotoId() + "." + photo.getFormat();
        File sdCardDirectory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Wallpapers");

        // Create the storage directory if it does not exist
        boolean isDirectoryCreated = true;
        if (!sdCardDirectory.exists()) {
            isDirectoryCreated = sdCardDirectory.mkdirs();
        }

        if (isDirectoryCreated) {
            File imageFile = new File(sdCardDirectory, filename);
            try {
                OutputStream fOut = new FileOutputStream(imageFile);

                // Saves at quality 100 as PNG for png photos, else as JPEG, to match the extension.
                result.compress("png".equalsIgnoreCase(photo.getFormat()) ? Bitmap.CompressFormat.PNG
                        : Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.close();
                fabProgressCircle.hide();
                Toast.makeText(getApplicationContext(), "Image saved correctly.",
                        Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                // On a failed write the indicator is hidden but no message is shown.
                e.printStackTrace();
                fabProgressCircle.hide();
            }
            // The scan is broadcast after the try block, so it runs whether or not the write
            // succeeded; this makes the file visible to gallery apps.
            scanFile(imageFile.getAbsolutePath());
        }
    }

    /**
     * Inserts the full-size bitmap into the MediaStore under the photo id as its title, then hands
     * the resulting content URI to an ACTION_SEND chooser.
     */
    private void shareWallpaper(Photo photo, FABProgressCircle fabProgressCircle) {
        Glide.with(this.getApplicationContext()).asBitmap().apply(new RequestOptions().encodeFormat(Bitmap.CompressFormat.PNG).encodeQuality(100)).load(photo.getUrlFull())

                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        String path = MediaStore.Images.Media.insertImage(WallpaperActivity.this.getContentResolver(), resource, photo.getPhotoId(), null);
                        // insertImage returns null when the insert fails; the indicator is then
                        // hidden and nothing is shared.
                        if (path == null) {
                            fabProgressCircle.hide();
                            return;
                        }

                        Uri uri = Uri.parse(path);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // A wildcard image type lets any app that accepts images receive the
                        // stream.
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        WallpaperActivity.this.startActivity(shareIntent);
                        fabProgressCircle.hide();
                    }
                });
    }

    /**
     * Fetches the full-size bitmap and passes it to saveWallpaper from Glide's main-thread
     * callback.
     */
    private void downloadWallpaper(Photo photo, FABProgressCircle fabProgressCircle) {
        Glide.with(this.getApplicationContext()).asBitmap().apply(new RequestOptions().encodeFormat(Bitmap.CompressFormat.PNG).encodeQuality(100)).load(photo.getUrlFull())

                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        saveWallpaper(photo, resource, fabProgressCircle);
                    }
                });
    }

    /**
     * Asks the media scanner to index the file at the given path through a file URI.
     */
    private void scanFile(String path) {

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);

    }

    /**
     * Derives the page holding the requested photo; for example, position 65 gives 65 / 30 + 1 =
     * 3, the page holding items 60 to 89.
     */
    private void readPosition() {
        if (getIntent().getExtras() != null) {
            this.position = getIntent().getExtras().getInt("position");
            this.page = (this.position / 30) + 1;
        }
    }

    /**
     * Must run after setContentView and before anything uses mToolbar or mWallpaperRecycler.
     */
    private void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * Errors and messages from the presenter are not displayed.
     */
    @Override
    public void showError(String message) {
    }

    /**
     * The activity is passed both as context and as the PhotoView that receives the pages.
     */
    private void initPresenter() {
        this.presenter = new WallpaperPresenter(this, this);
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * The presenter calls this once with firstLoading true, then once for each extra page the
     * adapter requests.
     */
    @Override
    public void showPhotos(List<Photo> photos, int photosNumber, boolean firstLoading) {
        // Photos are loaded in pages of 30
        final int maxPages = photosNumber % 30 == 0 ? photosNumber / 30 : 1 + photosNumber / 30;
        // maxPages is photosNumber / 30 rounded up; for example, 65 photos give 3 and 60 give 2.
        // The load-more listener keeps the value computed on this first call.
        if (firstLoading) {
            this.wallpapers.addAll(this.wallpapers.size(), photos);
            // The adapter shares the wallpapers list, so later adds and removes show up after
            // updateFooter.
            this.adapter = new WallpaperAdapter(this.wallpapers, new DownloadListener() {
                @Override
                public void onPremiumClick() {
                    // Tapping a premium item only shows a toast; premium downloads go through
                    // onDownload.
                    Toast.makeText(WallpaperActivity.this, "Premium Image", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onItemClick(Object photo, int position) {

                }

                // Each set action raises the app-wide counter. With an interval of 3, the
                // interstitial shows at counts 3, 6 and 9 if one is loaded; otherwise a new ad is
                // requested.
                @Override
                public void onSetWallpaper(Object photo, FABProgressCircle fabProgressCircle) {
                    ((App) WallpaperActivity.this.getApplication()).setCounter(((App) WallpaperActivity.this.getApplication()).getCounter() + 1);
                    if (WallpaperActivity.this.interstitialAd.isLoaded() && ((App) WallpaperActivity.this.getApplication()).getCounter() % Config.interstitialInterval == 0) {
                        WallpaperActivity.this.interstitialAd.show();
                    } else {
                        WallpaperActivity.this.loadInterstitialAd();
                    }
                    Photo mWallpaper = (Photo) photo;
                    // Stored in the field so the Glide callback can hide it later.
                    WallpaperActivity.this.progressCircle = fabProgressCircle;
                    final WallpaperManager myWallpaperManager = WallpaperManager.getInstance(WallpaperActivity.this.getApplicationContext());
                    Glide.with(WallpaperActivity.this.getApplicationContext()).asBitmap().apply(new RequestOptions().encodeFormat(Bitmap.CompressFormat.PNG).encodeQuality(100)).load(mWallpaper.getUrlFull())

                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    try {
                                        // setBitmap can throw IOException. The catch branch hides
                                        // the indicator without a success toast.
                                        myWallpaperManager.setBitmap(resource);
                                        WallpaperActivity.this.progressCircle.hide();
                                        Toast.makeText(WallpaperActivity.this.getApplicationContext(), "Background image updated correctly", Toast.LENGTH_LONG).show();

                                    } catch (IOException e) {
                                        WallpaperActivity.this.progressCircle.hide();
                                        e.printStackTrace();
                                    }
                                }
                            });
                }

                // Counts toward the interstitial interval just like setting a wallpaper.
                @Override
                public void onShare(Object photo, FABProgressCircle fabProgressCircle) {
                    ((App) WallpaperActivity.this.getApplication()).setCounter(((App) WallpaperActivity.this.getApplication()).getCounter() + 1);
                    if (WallpaperActivity.this.interstitialAd.isLoaded() && ((App) WallpaperActivity.this.getApplication()).getCounter() % Config.interstitialInterval == 0) {
                        WallpaperActivity.this.interstitialAd.show();
                    } else {
                        WallpaperActivity.this.loadInterstitialAd();
                    }
                    // pendingShare = true marks this path as a share.
                    // onRequestPermissionsResult reads this flag to resume the right action once
                    // permission is granted.
                    WallpaperActivity.this.currentWallpaper = (Photo) photo;
                    WallpaperActivity.this.pendingShare = true;
                    WallpaperActivity.this.progressCircle = fabProgressCircle;
                    // Below Android M there are no runtime permissions, so sharing goes ahead at
                    // once. Otherwise checkStoragePermission either confirms access or requests it
                    // and defers the share.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || WallpaperActivity.this.checkStoragePermission()) {
                        WallpaperActivity.this.shareWallpaper(WallpaperActivity.this.currentWallpaper, WallpaperActivity.this.progressCircle);
                    }
                }

                @Override
                public void onDownload(Object photo, FABProgressCircle fabProgressCircle) {

                    // pendingShare = false makes the permission callback resume a download
                    // instead of a share. A null user, from the auth listener, means not signed
                    // in, and a login prompt is shown instead.
                    WallpaperActivity.this.currentWallpaper = (Photo) photo;
                    WallpaperActivity.this.pendingShare = false;
                    WallpaperActivity.this.progressCircle = fabProgressCircle;
                    if (WallpaperActivity.this.user != null) {
                        // Free photos count toward the interstitial and download directly. Premium
                        // photos skip the counter and open the rewarded-video dialog instead.
                        if (!WallpaperActivity.this.currentWallpaper.getPremium()) {
                            ((App) WallpaperActivity.this.getApplication()).setCounter(((App) WallpaperActivity.this.getApplication()).getCounter() + 1);
                            if (WallpaperActivity.this.interstitialAd.isLoaded() && ((App) WallpaperActivity.this.getApplication()).getCounter() % Config.interstitialInterval == 0) {
                                WallpaperActivity.this.interstitialAd.show();
                            } else {
                                WallpaperActivity.this.loadInterstitialAd();
                            }
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || WallpaperActivity.this.checkStoragePermission()) {
                                WallpaperActivity.this.downloadWallpaper(WallpaperActivity.this.currentWallpaper, WallpaperActivity.this.progressCircle);
                            }
                        } else {
                            // Storage access is secured before the video, so the download in
                            // onRewarded can write the file.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || WallpaperActivity.this.checkStoragePermission()) {
                                WallpaperActivity.this.showPremiumDialog();
                            }
                        }
                    } else {
                        // Accepting opens AuthActivity; after sign-in the auth listener fills
                        // user.
                        AlertDialog dialog = new AlertDialog.Builder(WallpaperActivity.this)
                                .setMessage("In order to download this favorite image you just have to log in. Thanks")
                                .setPositiveButton(WallpaperActivity.this.getString(R.string.accept), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        WallpaperActivity.this.openActivity(AuthActivity.class, false);
                                    }
                                })
                                .setNegativeButton(WallpaperActivity.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.cancel();
                                    }
                                }).create();
                        dialog.show();
                    }
                }
            }, mWallpaperRecycler);
            this.mWallpaperRecycler.setAdapter(this.adapter);
            // Runs two steps: it adds the null footer at once, then requests the next page 500 ms
            // later. Once page reaches maxPages, it only sets the adapter's loading flag and
            // requests nothing.
            this.adapter.setOnLoadMoreListener(new DismissListener() {
                @Override
                public void onLoadMore() {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {

                            // For example, with maxPages 3 and page 2, the footer is added, page
                            // becomes 3 and page 3 is requested. At page 3 nothing more is
                            // fetched.
                            if (WallpaperActivity.this.page < maxPages) {
                                WallpaperActivity.this.wallpapers.add(WallpaperActivity.this.wallpapers.size(), null);
                                WallpaperActivity.this.adapter.updateFooter();
                            } else {
                                WallpaperActivity.this.adapter.setLoading(true);
                            }
                        }
                    });
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (WallpaperActivity.this.page < maxPages) {
                                WallpaperActivity.this.page++;
                                WallpaperActivity.this.presenter.loadPhotos(WallpaperActivity.this.page, false, 2);
                            }
                        }
                    }, 500);
                }
            });
            // Scrolls to the photo's offset within its loaded page plus a correction; for example,
            // position 65 gives offset 5, so the pager scrolls to 5 + 5 / Config.scrollDivisor.
            this.mWallpaperRecycler.scrollToItem((position % 30) + ((position % 30) / Config.scrollDivisor));
        } else if (photos.size() > 0) {
            this.wallpapers.addAll(this.wallpapers.size() - 1, photos);
            this.wallpapers.remove(this.wallpapers.size() - 1);
            this.adapter.setLoading(false);
            this.adapter.updateFooter();
        } else {
            this.wallpapers.remove(this.wallpapers.size() - 1);
            this.adapter.setLoading(false);
            this.adapter.updateFooter();
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * The auth listener only takes effect once onStart registers it. The first loadPhotos call
     * uses the page derived in readPosition.
     */
    private void setupView() {
        setSupportActionBar(this.mToolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.firebaseAuth = FirebaseAuth.getInstance();
        this.authListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                WallpaperActivity.this.user = firebaseAuth.getCurrentUser();
            }
        };
        // The pager scrolls sideways without reversing.
        this.mWallpaperRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // firstLoading is true, so the reply builds the adapter and scrolls to the requested
        // photo.
        this.presenter.loadPhotos(this.page, true, 2);
        setupToolbar();
    }

    private void setupToolbar() {
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Loads the banner, creates the interstitial without loading it, and registers this activity
     * as the rewarded-video listener before the first video load.
     */
    private void setupAds() {
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        setupInterstitialAd();
        this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        // Config.testMode picks the test or production ad unit string.
        this.rewardedVideoAd.loadAd(this.getString(Config.testMode? R.string.id_bonificado_test : R.string.id_bonificado_prod),
                new AdRequest.Builder().build());
    }

    /**
     * The order matters: readPosition sets page, bindViews fills the views, and initPresenter
     * creates the presenter, all before setupView uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        readPosition();
        bindViews();
        initPresenter();
        setupView();
        setupAds();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Log.d("video", String.format("Tu recibes %d %s!", reward.getAmount(), reward.getType()));
        // Downloads the wallpaper last stored by onDownload. That means currentWallpaper
        // must have been set before the rewarded video was shown.
        downloadWallpaper(this.currentWallpaper, this.progressCircle);
    }

    /**
     * Handles request code 1 from checkStoragePermission. Empty grantResults, as when the request
     * is interrupted, leaves the pending action undone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                Map<String, Integer> perms = new HashMap<>();

                // Starts with a default of granted, then overwrites it with the actual result for
                // each permission returned.
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // On a grant it resumes the stored action: share if pendingShare is set,
                        // the rewarded dialog for a premium photo, otherwise a plain download.
                        if (this.pendingShare) {
                            shareWallpaper(this.currentWallpaper, this.progressCircle);
                        } else if (this.currentWallpaper.getPremium()) {
                            showPremiumDialog();
                        } else {
                            downloadWallpaper(this.currentWallpaper, this.progressCircle);
                        }
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The dialog is not cancelable, so the user must choose OK or Cancel.
                        AlertDialog alertDialog = new AlertDialog.Builder(WallpaperActivity.this)
                                .setMessage("La aplicación necesita el permiso para poder descargar la imagen")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        WallpaperActivity.this.checkStoragePermission();
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {

                                        Toast.makeText(WallpaperActivity.this, "La aplicación necesita el permiso para poder descargar la imagen", Toast.LENGTH_LONG).show();

                                    }
                                })
                                .setCancelable(false)
                                .create();
                        alertDialog.show();
                    } else {
                        // After a permanent denial only a toast is shown.
                        Toast.makeText(WallpaperActivity.this, "La aplicación necesita el permiso para poder descargar la imagen", Toast.LENGTH_LONG).show();

                    }

                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Firebase calls the listener right after registration, which fills user with the current
        // sign-in state.
        this.firebaseAuth.addAuthStateListener(this.authListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.authListener != null) {
            // Stops auth updates while the activity is not visible.
            this.firebaseAuth.removeAuthStateListener(this.authListener);
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d("video", "closed");
        // Loads the next video after each close, so another premium download can use it.
        loadRewardedAd();
    }

    /**
     * This callback and the video callbacks that follow only log.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("video", "loaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("video", "opened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("video", "started");
    }


    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d("video", "left application");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d("video", "completed");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.d("video", "loaded");
    }

    /**
     * Creates the interstitial and sets its unit id, but does not load it. The first load happens
     * on the first action, which finds no ad loaded.
     */
    public void setupInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(Config.testMode ? R.string.id_interstitial_test : R.string.id_interstitial_prod));
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Loads the next interstitial as soon as one closes.
                WallpaperActivity.this.loadInterstitialAd();
            }
        });
    }


}
