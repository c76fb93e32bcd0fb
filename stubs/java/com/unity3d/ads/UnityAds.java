package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import ads.Ads;

/**
 * Stand-in for Unity Ads: initializing succeeds and every placement loads at once; showing one
 * reports its start, then its completion (the reward of a rewarded placement). Callbacks run on
 * the main thread.
 */
public final class UnityAds {
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        Ads.post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        ready.add(placementId);
        Ads.post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static PlacementState getPlacementState(String placementId) {
        return ready.contains(placementId) ? PlacementState.READY : PlacementState.NOT_AVAILABLE;
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        ready.remove(placementId);
        Ads.post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    public enum PlacementState {
        READY, NOT_AVAILABLE
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }
}
