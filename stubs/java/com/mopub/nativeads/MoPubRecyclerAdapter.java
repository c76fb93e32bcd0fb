package com.mopub.nativeads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.Ads;

/**
 * Stand-in for MoPub's MoPubRecyclerAdapter: it shows the wrapped adapter's rows and, once ads
 * are loaded, a plain "Ad" placeholder row at each position of the positioning.
 */
public final class MoPubRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_VIEW_TYPE = Integer.MIN_VALUE + 1;
    private final Activity activity;
    private final RecyclerView.Adapter original;
    private final MoPubNativeAdPositioning.MoPubClientPositioning positioning;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            notifyDataSetChanged();
        }
    };
    private MoPubNativeAdLoadedListener listener;
    private boolean loaded;

    public MoPubRecyclerAdapter(Activity activity, RecyclerView.Adapter original, MoPubNativeAdPositioning.MoPubClientPositioning positioning) {
        this.activity = activity;
        this.original = original;
        this.positioning = positioning;
        original.registerAdapterDataObserver(observer);
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
    }

    public void setAdLoadedListener(MoPubNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAds(String adUnitId) {
        // Ad rows appear at once at every position of the positioning, with no request, unlike
        // MoPub, which adds each as its ad arrives.
        loaded = true;
        notifyDataSetChanged();
        Ads.post(() -> {
            for (int position = 0; listener != null && position < getItemCount(); position++) {
                if (isAd(position)) {
                    listener.onAdLoaded(position);
                }
            }
        });
    }

    public boolean isAd(int position) {
        return loaded && positioning.isAdPosition(position) && getOriginalPosition(position) < original.getItemCount();
    }

    /** The wrapped adapter's position for this row: the row's position less the ad rows before it. */
    public int getOriginalPosition(int position) {
        int ads = 0;
        for (int row = 0; loaded && row < position; row++) {
            if (positioning.isAdPosition(row)) {
                ads++;
            }
        }
        return position - ads;
    }

    public void destroy() {
        loaded = false;
        original.unregisterAdapterDataObserver(observer);
    }

    @Override
    public int getItemCount() {
        int rows = 0;
        for (int items = original.getItemCount(); items > 0; rows++) {
            if (!loaded || !positioning.isAdPosition(rows)) {
                items--;
            }
        }
        return rows;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_VIEW_TYPE : original.getItemViewType(getOriginalPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            // The ad row is a fixed placeholder 50 high, whatever renderer was registered.
            return new RecyclerView.ViewHolder(Ads.placeholder(activity, 50)) {
            };
        }
        return original.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            original.onBindViewHolder(holder, getOriginalPosition(position));
        }
    }
}
