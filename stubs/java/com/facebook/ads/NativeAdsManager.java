package com.facebook.ads;

import android.content.Context;

import ads.Ads;

/** Stand-in for Audience Network's NativeAdsManager: its ads load at once. */
public final class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private Listener listener;
    private boolean loaded;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds(NativeAdBase.MediaCacheFlag flag) {
        loaded = true;
        Ads.post(() -> {
            if (listener != null) {
                listener.onAdsLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This builds a new ad on every call and ignores the constructor's count, whereas the real
     * manager hands out the ads it has loaded.
     */
    public NativeAd nextNativeAd() {
        NativeAd ad = new NativeAd(context, placementId);
        ad.loadAd();
        return ad;
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
