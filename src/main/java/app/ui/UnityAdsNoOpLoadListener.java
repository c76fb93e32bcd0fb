/*
 * A Unity Ads load listener that ignores both outcomes; the PredictionDetailDialog passed to its
 * constructor is not stored.
 */
package app.ui;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsNoOpLoadListener implements IUnityAdsLoadListener {
    public UnityAdsNoOpLoadListener(final PredictionDetailDialog predictionDetailDialog) {
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // No Op
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // No Op
    }
}
