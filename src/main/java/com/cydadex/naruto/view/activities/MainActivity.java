/*
 * Main screen listing wallpapers page by page. onCreate asks a WallpaperPresenter for page 1, and
 * the first result builds the adapter and its load-more hook. Each later page replaces a null
 * footer row at the end of the photo list. Paging stops once the page counter reaches the page
 * total computed from the first response, and tapping a photo opens WallpaperActivity with its
 * list position.
 */
package com.cydadex.naruto.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydadex.naruto.R;
import com.cydadex.naruto.download.DismissListener;
import com.cydadex.naruto.download.DownloadListener;
import com.cydadex.naruto.models.Photo;
import com.cydadex.naruto.photos.PhotoPageLoader;
import com.cydadex.naruto.photos.PhotoView;
import com.cydadex.naruto.presenters.WallpaperPresenter;
import com.cydadex.naruto.view.BaseActivity;
import com.cydadex.naruto.view.adapters.MainAdapter;
import com.github.jorgecastilloprz.FABProgressCircle;

import java.util.ArrayList;
import java.util.List;

/**
 * Pantalla principal: la lista de wallpapers, página a página
 */
public class MainActivity extends BaseActivity implements PhotoView {
    private PhotoPageLoader presenter;
    private final List<Photo> photos = new ArrayList<>();
    private MainAdapter adapter;
    /**
     * Last page requested, starting at 1; only the delayed load-more runnable advances it.
     */
    private int page = 1;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.list)
    RecyclerView mPhotoRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        this.presenter = new WallpaperPresenter(this, this);
        // A vertical list; the adapter is set only once the first page arrives.
        this.mPhotoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Type 1 adds no ad rows, so list positions match WallpaperActivity's page arithmetic.
        this.presenter.loadPhotos(this.page, true, 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ringtones) {
            openActivity(RingtonesActivity.class, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPhotos(List<Photo> photos, int photosNumber, boolean firstLoading) {
        // The page count assumes 30 photos per page, rounded up: 65 photos give 2 + 1 = 3 pages,
        // and 60 give exactly 2. The load-more listener built on the first call captures this
        // final local, so later totals never change the limit.
        final int maxPages = photosNumber % 30 == 0 ? photosNumber / 30 : 1 + photosNumber / 30;
        if (firstLoading) {
            // this.photos is the list given to the adapter below, and every later change to it is
            // followed by a notify call.
            this.photos.addAll(photos);
            this.adapter = new MainAdapter(this.photos, new DownloadListener() {
                // The other DownloadListener callbacks are no-ops on this screen; only item taps
                // act.
                @Override
                public void onPremiumClick() {
                }

                // A tap on a photo opens it in the wallpaper pager.
                @Override
                public void onItemClick(Object photo, int position) {
                    Intent intent = new Intent(MainActivity.this, WallpaperActivity.class);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }

                @Override
                public void onSetWallpaper(Object photo, FABProgressCircle fabProgressCircle) {
                }

                @Override
                public void onShare(Object photo, FABProgressCircle fabProgressCircle) {
                }

                @Override
                public void onDownload(Object photo, FABProgressCircle fabProgressCircle) {
                }
            }, this.mPhotoRecycler);
            this.mPhotoRecycler.setAdapter(this.adapter);
            this.adapter.setOnLoadMoreListener(new DismissListener() {
                @Override
                public void onLoadMore() {
                    // As in WallpaperActivity: a null footer while the next page loads, none after
                    // the last page.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Both runnables test the same page value, since this one is posted
                            // first and the other runs 500 ms later. With maxPages 3 and page 1, a
                            // footer is added and then page 2 is requested; at page 3, only
                            // setLoading(true) runs and no request is made.
                            if (MainActivity.this.page < maxPages) {
                                MainActivity.this.photos.add(null);
                                MainActivity.this.adapter.notifyItemInserted(MainActivity.this.photos.size() - 1);
                            } else {
                                MainActivity.this.adapter.setLoading(true);
                            }
                        }
                    });
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.this.page < maxPages) {
                                MainActivity.this.page++;
                                MainActivity.this.presenter.loadPhotos(MainActivity.this.page, false, 1);
                            }
                        }
                    }, 500);
                }
            });
        } else {
            // The page takes the place of the footer.
            this.photos.remove(this.photos.size() - 1);
            this.photos.addAll(photos);
            this.adapter.setLoading(false);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
    }
}
