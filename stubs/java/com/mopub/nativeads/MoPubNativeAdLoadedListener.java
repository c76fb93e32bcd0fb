package com.mopub.nativeads;

/** Stand-in for MoPub's MoPubNativeAdLoadedListener. */
public interface MoPubNativeAdLoadedListener {
    void onAdLoaded(int position);

    void onAdRemoved(int position);
}
