/*
 * Unity Ads load listener used for the quiz fallback placement. It keeps no reference to the
 * activity, and both callbacks are empty, so neither a successful nor a failed load causes any
 * action.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class QuizUnityLoadListener implements IUnityAdsLoadListener {

    public QuizUnityLoadListener(QuizPlayingActivity activity) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

}
