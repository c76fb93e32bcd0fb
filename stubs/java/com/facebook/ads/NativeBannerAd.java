package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's NativeBannerAd. */
public final class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
