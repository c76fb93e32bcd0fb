package com.facebook.ads;

import android.content.Context;

import ads.Ads;

/** Stand-in for Audience Network's NativeAdBase: it loads at once; its texts are plain placeholders. */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        loadAd();
    }

    @Override
    public void loadAd() {
        Ads.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /**
     * These getters return fixed values, whereas the public class returns the advertiser, body and
     * call-to-action text of the loaded ad.
     */
    public String getAdvertiserName() {
        return "Ad";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
    }

    public enum MediaCacheFlag {
        ALL
    }

    /** The load configuration, which is its own builder. */
    public final class NativeLoadAdConfig {
        public NativeLoadAdConfig withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
