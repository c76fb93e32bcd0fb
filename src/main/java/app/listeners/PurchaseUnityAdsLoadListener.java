/*
 * Unity Ads load listener whose callbacks are all empty. The activity argument is not stored, so a
 * load or a load error reported here changes nothing on the purchase screen.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class PurchaseUnityAdsLoadListener implements IUnityAdsLoadListener {

    public PurchaseUnityAdsLoadListener(PurchaseSuccessActivity activity) {
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }
}
