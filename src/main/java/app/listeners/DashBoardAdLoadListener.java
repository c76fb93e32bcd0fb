/*
 * Receives Unity Ads load results for the dashboard and adjusts the gift button. A loaded ad lets
 * the activity refresh the button, and a failed load hides it. Both callbacks act only while the
 * activity is not finishing and its binding is non-null, so callbacks that arrive after teardown
 * do nothing.
 */
package app.listeners;

import android.view.View;

import timber.log.Timber;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class DashBoardAdLoadListener implements IUnityAdsLoadListener {

    public final DashBoardActivity activity;

    public DashBoardAdLoadListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        if (!activity.isFinishing() && activity.binding != null) {
            activity.updateGiftButton();
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        if (!activity.isFinishing() && activity.binding != null) {
            Timber.i("isGiftClaimed: "+activity.isGiftClaimed);
            activity.binding.gift.setVisibility(View.GONE);
        }
    }

}
