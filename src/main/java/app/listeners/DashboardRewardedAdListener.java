/*
 * Reacts to MoPub rewarded-ad events for the dashboard. A successful load refreshes the gift
 * button, and a failed load falls back to a Unity ad for the gift placement. A completed ad claims
 * the gift reward. Started, show-error and clicked events do nothing, and a close is only logged.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.unity3d.ads.UnityAds;

import java.util.Set;

import timber.log.Timber;

public class DashboardRewardedAdListener implements MoPubRewardedAdListener {

    private final DashBoardActivity activity;

    public DashboardRewardedAdListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdLoadSuccess(String adUnitId) {
        Timber.d("MoPubV :: onRewardedAdLoadSuccess()==>");
        // Skips the refresh when the activity is finishing or its binding is null, so a late
        // callback does nothing on a closing screen.
        if (!activity.isFinishing() && activity.binding != null) {
            activity.updateGiftButton();
        }
    }

    @Override
    public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        Timber.d("MoPubV :: onRewardedAdLoadFailure()");
        // load Unity ad here
        if (!activity.isFinishing()) {
            // The Unity placement id comes from a string resource, and DashBoardAdLoadListener
            // receives the outcome of this fallback load. This branch checks only isFinishing, not
            // the binding.
            String rewardID = activity.getString(R.string.unity_reward_gift_click);
            UnityAds.load(rewardID, new DashBoardAdLoadListener(activity));
        }
    }

    @Override
    public void onRewardedAdStarted(String s) {

    }

    @Override
    public void onRewardedAdShowError(String s, MoPubErrorCode moPubErrorCode) {

    }

    @Override
    public void onRewardedAdClicked(String adUnitId) {

    }

    @Override
    public void onRewardedAdClosed(String adUnitId) {
        Timber.d("MoPubV :: onRewardedAdClosed()");
    }

    @Override
    public void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward moPubReward) {
        Timber.d("initMoPubVideoAd() :: onRewardedAdCompleted()");
        // The reward is claimed only while the activity is alive and bound, so an ad that
        // completes after the dashboard closes grants nothing here.
        if (!activity.isFinishing() && activity.binding != null) {
            DashBoardActivity.claimGiftReward(activity);
        }
    }
}
