/*
 * Unity Ads load listener for the withdraw flow. It continues to WithdrawFragment.beginCheckout
 * whether the ad loaded or failed, provided the placement is unity_int_withdraw_succ and the owner
 * still passes T() with a non-null binding. Other placements are logged and otherwise ignored.
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class WithdrawAdLoadListener implements IUnityAdsLoadListener {

    public final WithdrawFragment owner;

    public WithdrawAdLoadListener(final WithdrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Timber.d("onUnityAdsAdLoaded() " + placementId);
        if (!owner.T() || null == owner.binding) {
            return;
        }

        // A loaded ad is not shown here; checkout starts directly.
        if (placementId.equals(owner.S(R.string.unity_int_withdraw_succ))) {
            WithdrawFragment.beginCheckout(owner);
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId,
                                       UnityAds.UnityAdsLoadError error,
                                       String message) {

        Timber.d("onUnityAdsFailedToLoad() ".concat(String.valueOf(error)));
        if (!owner.T() || null == owner.binding) {
            return;
        }

        // A failed load still starts checkout, so the withdrawal does not depend on the ad.
        if (placementId.equals(owner.S(R.string.unity_int_withdraw_succ))) {
            WithdrawFragment.beginCheckout(owner);
        }
    }
}
