package app.listeners;

import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The result screen's closing Unity interstitial: once it has shown, the screen goes on as after
 * the other networks' interstitials.
 */
public class UnityAdsShowHandler implements IUnityAdsShowListener {
    public final QuizCompleteActivity activity;

    public UnityAdsShowHandler(QuizCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        QuizCompleteActivity.performAction5(activity);
    }
}
