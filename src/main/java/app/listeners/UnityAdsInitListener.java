/*
 * Unity Ads initialization listener for the dashboard that only logs: completion at info level,
 * and failure at debug level with the error and message. The activity passed to the constructor is
 * not kept.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

public class UnityAdsInitListener implements IUnityAdsInitializationListener {

    public UnityAdsInitListener(DashBoardActivity activity) {
    }

    @Override
    public void onInitializationComplete() {
        Timber.i("initUnityAds() onInitializationComplete()");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        Timber.d("initUnityAds() onInitializationFailed(): "+unityAdsInitializationError+"\tmessage: "+s);
    }

}
