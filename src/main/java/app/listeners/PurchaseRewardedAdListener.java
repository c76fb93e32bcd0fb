/*
 * Rewarded video listener for the purchase success screen. Of its callbacks, only onError acts. If
 * the activity is still running and has a binding, it asks Unity Ads to load the activity's
 * placementId, with a PurchaseUnityAdsLoadListener to receive the result.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.ads.UnityAds;

import app.ui.binding.AnimatedCounterBinding;

public class PurchaseRewardedAdListener implements RewardedVideoAdListener {

    public final PurchaseSuccessActivity activity;

    public PurchaseRewardedAdListener(PurchaseSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoClosed() {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (!activity.isFinishing()) {
            AnimatedCounterBinding binding = activity.binding;
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (!activity.isFinishing()) {
            if (activity.binding != null) {
                if (!activity.isFinishing()) {
                    // The placement id is read from the activity when the error happens, not when
                    // this listener was created.
                    UnityAds.load(activity.placementId, new PurchaseUnityAdsLoadListener(activity));
                }
            }
        }
    }
}
