/*
 * Receives show events for Unity ads on PredActivity, setting startIndex when the ad starts and
 * calling performAction when it completes.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PredActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

public class PredUnityShowListener implements IUnityAdsShowListener {
    public final PredActivity activity;

    public PredUnityShowListener(PredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Timber.d("UI() onUnityAdsShowStart()");
        // Only the confirm-prediction placement sets startIndex to 1; other placements leave it
        // unchanged.
        if (placementId.equals(activity.getString(R.string.unity_int_confirm_pred))) {
            activity.startIndex = 1;
        }
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Runs for any placement and any completion state; a show failure calls nothing, so no
        // action follows it.
        PredActivity.performAction(activity);
    }
}
