/*
 * Listens to the result screen's MoPub interstitial and logs each stage. A failed load starts a
 * Unity Ads load in its place, and a dismissal hands control back to the screen.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.GameSuccessActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

/**
 * MoPub interstitial of the game result screen. A failed load falls back to the Unity placement,
 * as the Audience Network one does; a dismissal goes on through performAction3.
 */
public class InterstitialAdHandler implements MoPubInterstitial.InterstitialAdListener {
    public final GameSuccessActivity activity;

    public InterstitialAdHandler(GameSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Timber.d("MI() onInterstitialLoaded()");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Timber.d("MI() onInterstitialFailed(): " + errorCode);
        // The fallback is skipped if the screen is already closing, so no ad loads for a screen
        // that is gone.
        if (!activity.isFinishing()) {
            // The placement id comes from a string resource, and GameSuccessUnityAdsListener gets
            // the load outcome.
            UnityAds.load(activity.getString(R.string.unity_int_game_success_close), new GameSuccessUnityAdsListener(activity));
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Timber.d("MI onInterstitialDismissed()");
        // Unlike the failure path, this call runs even when the activity is finishing.
        GameSuccessActivity.performAction3(activity);
    }
}
