/*
 * Listener passed to UnityAds.load for the scratch-card fallback placement; load success and load
 * failure lead to no follow-up action here.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class ScratchUnityLoadListener implements IUnityAdsLoadListener {
    public ScratchUnityLoadListener(ScratchCardOpenActivity activity) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
