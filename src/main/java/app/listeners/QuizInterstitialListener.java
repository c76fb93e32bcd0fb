/*
 * Listens to a MoPub interstitial in the quiz. A failed load falls back to loading the Unity Ads
 * placement named by the unity_int_quiz_lifeline string, with a QuizUnityLoadListener. A dismissed
 * ad resumes the quiz clock. The loaded event only logs, and the shown and clicked events do
 * nothing.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

public class QuizInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final QuizPlayingActivity activity;

    public QuizInterstitialListener(QuizPlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        Timber.d("MI() onInterstitialLoaded()");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        Timber.d("MI() onInterstitialFailed(): " + moPubErrorCode);
        // The fallback load is skipped when the quiz activity is already finishing.
        if (!activity.isFinishing()) {
            UnityAds.load(
                    activity.getString(R.string.unity_int_quiz_lifeline),
                    new QuizUnityLoadListener(activity)
            );
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) { }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) { }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        Timber.d("MI onInterstitialDismissed()");
        // resumeClock is called with no finishing or binding check.
        activity.resumeClock();
    }

}
