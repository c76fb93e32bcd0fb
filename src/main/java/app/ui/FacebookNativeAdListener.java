/*
 * Handles load results for the native ad held in BannerFragment.nativeAd. A load of that same ad
 * is bound into the binding's container, and any error switches to BannerFragment.loadUnityBanner.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeAdListener implements NativeAdListener {
    public final BannerFragment owner;

    public FacebookNativeAdListener(BannerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        BannerFragment.loadUnityBanner(owner);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any Throwable raised while binding is printed here rather than escaping the ad callback.
        try {
            // Callbacks for any ad other than the one currently stored are ignored, so a stale or
            // replaced request never binds into the view.
            if (owner.nativeAd == null || owner.nativeAd != ad) {
                return;
            } else {
                if (owner.T()) {
                    if (owner.binding != null) {
                        BannerFragment.bindNativeAd(owner, owner.binding.container, owner.nativeAd);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
