package com.facebook.ads;

import ads.Ads;

/**
 * The shared part of the Audience Network interstitial and rewarded stand-ins: loading succeeds at
 * once; showing reports to the listener, each callback on the main thread.
 */
abstract class FullscreenAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    private boolean loaded;

    FullscreenAd(String placementId) {
        this.placementId = placementId;
    }

    abstract void reportShown(L listener);

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void loadAd() {
        loaded = true;
        Ads.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Ads.post(() -> {
            if (listener != null) {
                reportShown(listener);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
