package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.Ads;

/** Stand-in for Unity Ads' BannerView: it loads at once and shows a plain "Ad" placeholder. */
public final class BannerView extends FrameLayout {
    private final UnityBannerSize size;
    private Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        removeAllViews();
        // Shows a placeholder as tall as the size's height instead of requesting an ad as Unity
        // does; the placement id is not used.
        addView(Ads.placeholder(getContext(), size.height), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        Ads.post(() -> {
            if (listener != null) {
                listener.onBannerLoaded(this);
            }
        });
    }

    public abstract static class Listener {
        public void onBannerLoaded(BannerView banner) {
        }

        public void onBannerClick(BannerView banner) {
        }

        public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo) {
        }

        public void onBannerLeftApplication(BannerView banner) {
        }
    }
}
