package com.facebook.ads;

import android.content.Context;
import android.view.View;

import ads.Ads;

/** Stand-in for Audience Network's NativeAdView template: it renders a plain "Ad" placeholder. */
public final class NativeAdView {
    public static View render(Context context, NativeAd ad, NativeAdViewAttributes attributes) {
        return Ads.placeholder(context, 250);
    }
}
