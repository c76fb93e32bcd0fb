package com.mopub.nativeads;

/** Stand-in for MoPub's MoPubStaticNativeAdRenderer. */
public final class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
    /**
     * Ignores the view binder.
     */
    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
