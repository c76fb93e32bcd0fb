package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ads.Ads;

/** Stand-in for Audience Network's NativeAd: its media view shows a plain "Ad" placeholder. */
public final class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * This ignores view and clickableViews, which the real method uses to register the ad's click
     * handling.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        if (mediaView != null && mediaView.getChildCount() == 0) {
            mediaView.addView(Ads.placeholder(mediaView.getContext(), 0), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
