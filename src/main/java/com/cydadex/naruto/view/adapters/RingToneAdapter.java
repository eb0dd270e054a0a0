/*
 * Lists ringtones with one item_ringtone row each, showing name, size in megabytes and duration.
 * Taps on a row's play/stop image and download button go to the RingToneListener given to the
 * constructor, along with that row's ringtone. The play callback also receives the image view and
 * the row position.
 */
package com.cydadex.naruto.view.adapters;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydadex.naruto.R;
import com.cydadex.naruto.models.Ringtone;

import java.util.List;
import java.util.Locale;

public class RingToneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Ringtone> items;
    private final RingToneListener listener;

    /**
     * Callbacks for the two row buttons; the ringtone arrives typed as Object and is the Ringtone
     * bound to that row.
     */
    public interface RingToneListener {
        void onPlayClicked(ImageView imageView, Object ringtone, int position);

        void onDownloadClicked(Object ringtone);
    }

    public RingToneAdapter(List<Ringtone> items, RingToneListener ringToneListener) {
        this.items = items;
        this.listener = ringToneListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds RingToneViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RingToneViewHolder) holder).bind(items.get(position), position, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position and inflates a new row for each distinct position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
        return new RingToneViewHolder(view);
    }

    class RingToneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mNameText;
        @BindView(R.id.iv_play_stop)
        ImageView mPlayStopImage;
        @BindView(R.id.fab_download)
        FloatingActionButton mDownloadFloating;
        @BindView(R.id.tv_size)
        TextView mSizeText;
        @BindView(R.id.tv_time)
        TextView mTimeText;


        RingToneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(final Ringtone ringtone, final int position, final RingToneListener listener) {
            mNameText.setText(ringtone.getName());
            // getSize() is divided by 1,000,000 and shown with two decimals, so 2,500,000 shows as
            // 2.50 MB, using the device locale's decimal mark.
            mSizeText.setText(String.format(Locale.getDefault(), "%.2f MB", ringtone.getSize() / 1000000f));
            // The duration value is printed as is with an s suffix, e.g. 30 becomes 30s.
            mTimeText.setText(String.format(Locale.getDefault(), "%ss", ringtone.getDuration()));

            // The listeners are replaced on every bind, so a reused holder reports the ringtone
            // and position it currently shows.
            mPlayStopImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPlayClicked(mPlayStopImage, ringtone, position);
                }
            });

            mDownloadFloating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDownloadClicked(ringtone);
                }
            });
        }

    }
}
