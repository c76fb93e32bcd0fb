package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Set;

/** Stand-in for MoPub's MoPubRewardedAdListener. */
public interface MoPubRewardedAdListener {
    void onRewardedAdLoadSuccess(String adUnitId);

    void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedAdStarted(String adUnitId);

    void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedAdClicked(String adUnitId);

    void onRewardedAdClosed(String adUnitId);

    void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward);
}
