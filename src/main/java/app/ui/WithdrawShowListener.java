/*
 * Listens for Unity ad shows on WithdrawFragment, and acts only on completion. When T() is true
 * and the placement equals the unity_int_withdraw_succ string, it calls
 * WithdrawFragment.onAdDismissed, the same step InterstitialListener takes on a MoPub dismissal.
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class WithdrawShowListener implements IUnityAdsShowListener {
    public final WithdrawFragment fragment;

    public WithdrawShowListener(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        Timber.d("onUnityAdsShowComplete: " + str + "\tstate: " + unityAdsShowCompletionState);
        // Only the placement is compared; the completion state is logged but not checked.
        if (this.fragment.T() && str.equals(this.fragment.S(R.string.unity_int_withdraw_succ))) {
            WithdrawFragment.onAdDismissed(this.fragment);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public void onUnityAdsShowStart(String str) {
    }
}
