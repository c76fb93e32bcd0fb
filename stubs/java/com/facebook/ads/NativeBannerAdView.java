package com.facebook.ads;

import android.content.Context;
import android.view.View;

import ads.Ads;

/** Stand-in for Audience Network's NativeBannerAdView template: it renders a plain "Ad" placeholder. */
public final class NativeBannerAdView {
    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        return Ads.placeholder(context, type.height);
    }

    public enum Type {
        HEIGHT_120(120);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
