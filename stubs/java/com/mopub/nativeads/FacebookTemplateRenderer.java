package com.mopub.nativeads;

import com.facebook.ads.NativeAdViewAttributes;

/** Stand-in for MoPub's Audience Network adapter renderer, FacebookTemplateRenderer. */
public final class FacebookTemplateRenderer implements MoPubAdRenderer {
    public FacebookTemplateRenderer(NativeAdViewAttributes attributes) {
    }
}
