/*
 * Unity Ads load listener for the game success screen. The constructor ignores its activity, and
 * both load callbacks have empty bodies, so a loaded or failed placement triggers nothing here.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.GameSuccessActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class GameSuccessUnityAdsListener implements IUnityAdsLoadListener {

    public GameSuccessUnityAdsListener(GameSuccessActivity activity) {

    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
