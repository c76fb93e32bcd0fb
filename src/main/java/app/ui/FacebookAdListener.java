/*
 * Relays Facebook native ad callbacks to InstantAdsFragment. A load error falls back to the
 * fragment's Unity banner. A successful load is drawn into the fragment's ad wrapper only if the
 * loaded ad is still the fragment's current nativeAd. The click, impression and media callbacks do
 * nothing.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class FacebookAdListener implements com.facebook.ads.NativeAdListener {

    public final InstantAdsFragment instantAdsFragment;

    public FacebookAdListener(InstantAdsFragment instantAdsFragment) {
        this.instantAdsFragment = instantAdsFragment;
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        InstantAdsFragment.loadUnityBanner(instantAdsFragment);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
        try {
            // Only the ad the fragment currently holds is drawn, so a callback for any other ad,
            // or one arriving when nativeAd is null, is dropped.
            if (instantAdsFragment.nativeAd == null || instantAdsFragment.nativeAd != ad) {
                return;
            }
            // The fragment may have been detached or lost its view while the ad loaded, so drawing
            // requires both isAdded and a non-null binding.
            if (instantAdsFragment.isAdded()) {
                if (instantAdsFragment.binding != null) {
                    InstantAdsFragment.inflateFacebookAd(instantAdsFragment, instantAdsFragment.binding.adWrapper, instantAdsFragment.nativeAd);
                }
            }
        }catch (Throwable e){e.printStackTrace();}
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }
}
