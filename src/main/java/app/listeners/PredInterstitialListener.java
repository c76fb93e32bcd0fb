/*
 * Audience Network interstitial callbacks for the prediction screen. An error falls back to a
 * Unity interstitial, and dismissal calls PredActivity.performAction. Display resets the
 * activity's startIndex ad counter to 1, which PredDialogClickListener compares against the ad
 * frequency.
 */
package app.listeners;

import app.text.StringHelper;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PredActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class PredInterstitialListener implements InterstitialAdListener {

    private final PredActivity activity;

    public PredInterstitialListener(PredActivity activity) {
        this.activity = activity;
    }

    @Override public void onAdLoaded(Ad ad) {
        Timber.d(StringHelper.startBuilder("loadIntFB onAdLoaded() ").append(ad.getPlacementId()).toString());
    }

    @Override public void onAdClicked(Ad ad) {

    }

    @Override public void onLoggingImpression(Ad ad) {

    }

    @Override public void onError(Ad ad, AdError adError) {
        Timber.d(StringHelper.startBuilder("loadIntFB onError() ").append(adError.getErrorMessage()).append("\tID:: ").append(ad.getPlacementId()).toString());
        // Fall back to a Unity interstitial
        if (!activity.isFinishing()) {
            // Skipped while finishing, so no new load starts for a closing screen;
            // PredUnityAdsListener receives the Unity load result.
            UnityAds.load(activity.getString(R.string.unity_int_confirm_pred), new PredUnityAdsListener(activity));
        }
    }

    @Override public void onInterstitialDismissed(Ad ad) {
        Timber.d("loadIntFB onInterstitialDismissed()");
        // performAction runs here only once the ad has been closed; neither the load nor the error
        // path calls it in this class.
        PredActivity.performAction(activity);
    }

    @Override public void onInterstitialDisplayed(Ad ad) {
        Timber.d("FI() onInterstitialShown()");
        // With the default frequency of 2, resetting to 1 lets two paid confirms pass without an
        // ad before the third one shows it.
        activity.startIndex = 1;
    }
}
