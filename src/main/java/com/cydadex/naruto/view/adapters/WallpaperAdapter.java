/*
 * Shows wallpapers in a RecyclerView as three kinds of rows, chosen per list entry. A null entry
 * becomes a loading row, a photo whose id is "1" becomes a banner ad row, and any other photo
 * becomes a full image with download, share and set-wallpaper buttons. Scrolling is watched
 * through the RecyclerView's LinearLayoutManager; when the check passes, the DismissListener's
 * onLoadMore runs once and loading stays true until setLoading(false). Each button tap shows the
 * matching progress circle and passes the photo and circle to the DownloadListener.
 */
package com.cydadex.naruto.view.adapters;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cydadex.naruto.R;
import com.cydadex.naruto.download.DismissListener;
import com.cydadex.naruto.download.DownloadListener;
import com.cydadex.naruto.models.Photo;
import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Locale;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Photo> wallpapers;
    private final DownloadListener listener;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private final int viewTypeNativeAd = 2;
    /**
     * True from a load request until the owner calls setLoading(false); while it is set, scrolling
     * triggers nothing.
     */
    private boolean loading = false;
    private final int footerViewType = 1;
    private DismissListener loadMoreListener;

    private int lastVisibleItem, firstVisibleItem;

    public WallpaperAdapter(List<Photo> wallpapers, DownloadListener listener, RecyclerView
        recyclerView) {
        this.wallpapers = wallpapers;
        this.listener = listener;
        // The cast requires the RecyclerView to already have a LinearLayoutManager when the
        // adapter is built.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
            .getLayoutManager();
        // Ask for more items once scrolling nears the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // This triggers when the last visible position is no more than one past the first,
                // i.e. two or fewer rows are visible. For example, first 3 and last 4 triggers,
                // while first 3 and last 6 does not.
                if (!loading && lastVisibleItem <= firstVisibleItem + 1) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    // This is set even without a listener, which blocks further requests until
                    // setLoading(false).
                    loading = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers == null ? 0 : wallpapers.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the slot rather than the photo.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows bind nothing, while ad rows request a new ad each time they are bound.
        if (holder instanceof WallpaperViewHolder) {
            ((WallpaperViewHolder) holder).bind(wallpapers.get(position), listener);
        } else if (holder instanceof NativeViewHolder) {
            ((NativeViewHolder) holder).loadAd();
        }
    }

    public void setOnLoadMoreListener(DismissListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Redraws the list after the loading footer or a page was added or removed.
     */
    public void updateFooter() {
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The ad test checks for null first, so a loading entry never reaches getPhotoId(); a null
     * entry then falls through to the loading type.
     */
    @Override
    public int getItemViewType(int position) {
        // A photo with id "1" marks a native ad slot
        if (wallpapers.get(position) != null && wallpapers.get(position).getPhotoId().equals
            ("1")) return viewTypeNativeAd;
        if (wallpapers.get(position) == null) return viewTypeLoading;
        return viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_wallpaper, parent, false);
            return new WallpaperViewHolder(view);
        } else if (viewType == viewTypeNativeAd) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_native_ad, parent, false);
            return new NativeViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_loading, parent, false);
            return new WallpaperLoadingViewHolder(view);
        }
        // Unknown view types return null; getItemViewType yields only the three values handled
        // above.
        return null;
    }

    class WallpaperViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_wallpaper)
        ImageView mWallpaperImage;
        @BindView(R.id.iv_premium)
        ImageView mPremiumImage;
        @BindView(R.id.fabProgressDownload)
        FABProgressCircle mProgressDownload;
        @BindView(R.id.fabProgressShared)
        FABProgressCircle mProgressShared;
        @BindView(R.id.fabProgressChange)
        FABProgressCircle mProgressChange;
        @BindView(R.id.fab_change_wallpaper)
        FloatingActionButton mFabChange;
        @BindView(R.id.fab_download)
        FloatingActionButton mFabDownload;
        @BindView(R.id.fab_shared)
        FloatingActionButton mFabShared;
        @BindView(R.id.tv_weight)
        TextView mWeightText;

        WallpaperViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Loads the full-size image URL, whereas MainAdapter rows load the small one.
         */
        void bind(final Photo photo, final DownloadListener listener) {
            Glide.with(itemView.getContext()).load(photo
                .getUrlFull()).into(mWallpaperImage);
            if (photo.getPremium()) mPremiumImage.setVisibility(View.VISIBLE);
            else mPremiumImage.setVisibility(View.GONE);
            // getSize() is divided by 1,000,000 and shown with two decimals, so 3,400,000 shows as
            // 3.40 MB.
            mWeightText.setText(String.format(Locale.getDefault(), "%.2f MB", photo
                .getSize() / 1000000f));

            // Tapping the badge calls onPremiumClick without the photo; the badge only takes taps
            // for premium photos, because a GONE view receives none.
            mPremiumImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPremiumClick();
                }
            });

            mFabChange.setOnClickListener(new View.OnClickListener() {
                @Override
                 public void onClick(View view) {
                    // Each action shows its own progress circle before calling the listener. The
                    // adapter never hides the circle itself; the listener receives it to end the
                    // indication.
                    mProgressChange.show();
                    listener.onSetWallpaper(photo, mProgressChange);
                }
            });

            mFabShared.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressShared.show();
                    listener.onShare(photo, mProgressShared);
                }
            });

            mFabDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDownload.show();
                    listener.onDownload(photo, mProgressDownload);
                }
            });

        }
    }

    class WallpaperLoadingViewHolder extends RecyclerView.ViewHolder {

        WallpaperLoadingViewHolder(View view) {
            super(view);
        }
    }

    class NativeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adView)
        AdView adView;

        NativeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * A new AdRequest is built on every call, so every bind of the row asks the AdView for a
         * fresh ad, including a full refresh through updateFooter.
         */
        void loadAd() {
            AdRequest adRequest =
                new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

}
