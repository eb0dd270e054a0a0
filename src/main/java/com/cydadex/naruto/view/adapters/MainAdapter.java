/*
 * Shows photos in a RecyclerView, drawing each null entry as a loading row, and asks for more
 * photos as the user scrolls. The constructor attaches a scroll listener to the given
 * RecyclerView, whose layout manager must be a LinearLayoutManager. When the listener's check
 * passes, it calls the DismissListener's onLoadMore once and sets loading, so no further request
 * goes out until the owner calls setLoading(false). Photo rows load the small image, show a
 * premium badge when needed and report taps to the DownloadListener together with their position.
 */
package com.cydadex.naruto.view.adapters;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cydadex.naruto.R;
import com.cydadex.naruto.download.DismissListener;
import com.cydadex.naruto.download.DownloadListener;
import com.cydadex.naruto.models.Photo;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Photo> items;
    private final DownloadListener listener;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    /**
     * Guards against repeated load requests: it stays true from the moment a request is sent until
     * setLoading(false).
     */
    private boolean loading = false;
    private final int footerViewType = 1;
    private DismissListener onLoadMoreListener;

    private int lastVisibleItem, firstVisibleItem;

    public MainAdapter(List<Photo> items, DownloadListener listener, RecyclerView
        recyclerView) {
        this.items = items;
        this.listener = listener;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
            .getLayoutManager();
        // Ask for more items once scrolling nears the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // This fires only when the last visible position is at most one past the first,
                // i.e. two or fewer rows are on screen. For example, first 10 and last 11
                // triggers, while first 10 and last 14 does not. An empty list reports -1 for both
                // and also passes.
                if (!loading && lastVisibleItem <= firstVisibleItem + 1) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // This is set even when no listener is attached, so the check stays off until
                    // setLoading(false).
                    loading = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a photo when rows shift.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind and are skipped.
        if (holder instanceof MainViewHolder) {
            ((MainViewHolder) holder).bind(items.get(position), listener, position);
        }
    }

    public void setOnLoadMoreListener(DismissListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is how the list marks the loading row.
        if (items.get(position) == null) return viewTypeLoading;
        return viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_main, parent, false);
            return new MainViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_loading, parent, false);
            return new MainLoadingViewHolder(view);
        }
        // Any other view type yields null; getItemViewType only ever returns the two values
        // handled above.
        return null;
    }

    class MainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_wallpaper)
        ImageView mWallpaperImage;
        @BindView(R.id.iv_premium)
        ImageView mPremiumImage;

        MainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(final Photo photo, final DownloadListener listener, final int position) {
            Glide.with(itemView.getContext()).load(photo
                .getUrlSmall()).into(mWallpaperImage);
            mPremiumImage.setVisibility(photo.getPremium() ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time, so if rows move without a
                    // rebind it can differ from the row's current adapter position.
                    listener.onItemClick(photo, position);
                }
            });
        }
    }

    class MainLoadingViewHolder extends RecyclerView.ViewHolder {

        MainLoadingViewHolder(View view) {
            super(view);
        }
    }
}
