package com.mopub.nativeads;

/** Stand-in for MoPub's AdMob adapter renderer, GooglePlayServicesAdRenderer. */
public final class GooglePlayServicesAdRenderer implements MoPubAdRenderer {
    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder viewBinder) {
    }
}
