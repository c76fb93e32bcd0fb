/*
 * MoPub interstitial listener for the quiz complete screen. A failed interstitial loads a Unity
 * Ads placement named by a string resource, with a QuizCompleteUnityAdsListener, unless the
 * activity is finishing. A dismissed interstitial calls QuizCompleteActivity.performAction5 with
 * the activity. Load is only logged, and shown and clicked do nothing.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

public class QuizCompleteInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final QuizCompleteActivity activity;

    public QuizCompleteInterstitialListener(QuizCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Timber.d("MI() onInterstitialLoaded()");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Timber.d("MI() onInterstitialFailed(): " + errorCode);
        if (!this.activity.isFinishing()) {
            UnityAds.load(activity.getString(R.string.unity_int_quiz_complete_close), new QuizCompleteUnityAdsListener(this.activity));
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
        // Reached on dismissal only; the failure path calls UnityAds.load instead and never
        // reaches performAction5 from this listener.
        QuizCompleteActivity.performAction5(activity);
    }
}
