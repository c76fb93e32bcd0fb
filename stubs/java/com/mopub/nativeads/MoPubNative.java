package com.mopub.nativeads;

import android.content.Context;

import java.util.Map;

import ads.Ads;

/** Stand-in for MoPub's MoPubNative: a request loads an ad at once. */
public final class MoPubNative {
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
    }

    public void setLocalExtras(Map<String, Object> localExtras) {
    }

    public void makeRequest() {
        // Every request loads a placeholder ad, with no network and no renderer, so onNativeFail
        // never comes.
        Ads.post(() -> listener.onNativeLoad(new NativeAd()));
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
