package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import ads.Ads;

/** Stand-in for Audience Network's banner AdView: it loads at once and shows a plain "Ad" placeholder. */
public final class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize size;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        loadAd();
    }

    /**
     * This always shows a placeholder and reports onAdLoaded through Ads.post, whereas Audience
     * Network fetches the ad and can report onError instead.
     */
    @Override
    public void loadAd() {
        removeAllViews();
        addView(Ads.placeholder(getContext(), size.height), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        Ads.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
        removeAllViews();
    }

    /** The load configuration, which is its own builder. */
    public final class AdViewLoadConfig {
        public AdViewLoadConfig withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
