package com.unity3d.services.banners;

import android.content.Context;

/** Stand-in for Unity Ads' UnityBannerSize. */
public final class UnityBannerSize {
    final int height;

    private UnityBannerSize(int height) {
        this.height = height;
    }

    public static UnityBannerSize getDynamicSize(Context context) {
        // Ignores the context and always gives height 50, unlike Unity Ads, which picks the size
        // from the device's screen.
        return new UnityBannerSize(50);
    }
}
