/*
 * Native ad listener for GameFragment. On error, it asks GameFragment to show a Unity banner. On
 * load, it inflates the ad into the ad wrapper, but only for the ad stored in owner.nativeAd and
 * only while the view exists.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class ProfileNativeAdHandler implements NativeAdListener {

    public final GameFragment owner;

    public ProfileNativeAdHandler(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // No T() or binding check happens here; showUnityBanner receives the fragment itself.
        GameFragment.showUnityBanner(owner);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // Ignore callbacks for an ad other than the one currently requested.
            if (owner.nativeAd == null || owner.nativeAd != ad) {
                return;
            }
            if (owner.T() && owner.binding != null) {
                // The stored ad is passed rather than the callback argument. The check above makes
                // them the same object.
                GameFragment.inflateAdmobAd2(owner, owner.binding.adWrapper, owner.nativeAd);
            }
        } catch (Throwable throwable) {
            // Throwable is caught, so even errors during inflation are printed rather than
            // propagated.
            throwable.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
