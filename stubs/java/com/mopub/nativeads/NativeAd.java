package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.Ads;

/** Stand-in for MoPub's NativeAd: its view is a plain "Ad" placeholder. */
public final class NativeAd {
    NativeAd() {
    }

    public View createAdView(Context context, ViewGroup parent) {
        return Ads.placeholder(context, 50);
    }

    public void renderAdView(View view) {
    }

    public void prepare(View view) {
    }
}
