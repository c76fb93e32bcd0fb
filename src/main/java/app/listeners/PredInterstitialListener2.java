/*
 * Tracks the MoPub interstitial shown on PredActivity. A failed load falls back to loading a Unity
 * ad for the confirm-prediction placement with PredUnityAdsListener; showing sets startIndex to 1,
 * and dismissal calls PredActivity.performAction.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PredActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

public class PredInterstitialListener2 implements MoPubInterstitial.InterstitialAdListener {
    public final PredActivity activity;

    public PredInterstitialListener2(PredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Timber.d("MI() onInterstitialLoaded()");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Timber.d("MI() onInterstitialFailed(): " + errorCode);
        // Fall back to a Unity interstitial when MoPub has nothing to show
        if (!activity.isFinishing()) {
            // Skipped when the activity is finishing, so no fallback load starts for a closing
            // screen.
            UnityAds.load(activity.getString(R.string.unity_int_confirm_pred), new PredUnityAdsListener(activity));
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Timber.d("MI() onInterstitialShown()");
        // The same startIndex is set by PredUnityShowListener when the Unity ad for this placement
        // starts showing.
        activity.startIndex = 1;
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // performAction runs on dismissal with no isFinishing check, unlike the failure path.
        PredActivity.performAction(activity);
    }
}
