/*
 * Reacts when a Unity ad shown from BannerFragment finishes. If owner.T() returns true and the
 * placement id equals the string resource unity_int_refer_claim, it calls claimReward. Show
 * failures, starts and clicks are ignored.
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class UnityAdsShowCallback implements IUnityAdsShowListener {
    public final BannerFragment owner;

    public UnityAdsShowCallback(BannerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Timber.d("onUnityAdsShowComplete: " + placementId + "\tstate: " + state);
        if (owner.T()) {
            // The completion state is only logged and never checked, so any state on this
            // placement reaches claimReward; only the placement id decides.
            if (placementId.equals(owner.S(R.string.unity_int_refer_claim))) {
                owner.claimReward();
            }
        }
    }
}
