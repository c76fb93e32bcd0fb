package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ads.Ads;

/** Stand-in for MoPub's MoPubRewardedAds: an ad loads at once; showing it reports started, the reward, then closed. */
public final class MoPubRewardedAds {
    private static final Set<String> ready = new HashSet<>();
    private static MoPubRewardedAdListener listener;

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }

    public static void loadRewardedAd(String adUnitId) {
        ready.add(adUnitId);
        Ads.post(() -> {
            if (listener != null) {
                listener.onRewardedAdLoadSuccess(adUnitId);
            }
        });
    }

    public static boolean hasRewardedAd(String adUnitId) {
        return ready.contains(adUnitId);
    }

    public static void showRewardedAd(String adUnitId) {
        if (ready.remove(adUnitId)) {
            Ads.post(() -> {
                if (listener != null) {
                    listener.onRewardedAdStarted(adUnitId);
                    // The reward is always an empty label and zero, not the ad unit's configured
                    // reward as in MoPub.
                    listener.onRewardedAdCompleted(Collections.singleton(adUnitId), MoPubReward.success("", 0));
                    listener.onRewardedAdClosed(adUnitId);
                }
            });
        }
    }
}
