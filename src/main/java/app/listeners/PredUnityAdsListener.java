/*
 * Unity ads load listener for the prediction screen whose callbacks do nothing; the activity
 * passed to the constructor is not kept.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.PredActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class PredUnityAdsListener implements IUnityAdsLoadListener {

    public PredUnityAdsListener(PredActivity activity) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId){ }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message){ }
}
