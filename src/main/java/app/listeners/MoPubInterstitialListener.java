/*
 * Interstitial listener for LinkSocialAccountActivity. A loaded MoPub interstitial is shown at
 * once. A failed one falls back to loading the Unity Ads placement named by
 * R.string.unity_int_social_link with UnityLoadListener. Dismissal reports back through
 * onAdFinished, and shown or clicked events are ignored.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.LinkSocialAccountActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final LinkSocialAccountActivity linkSocialActivity;

    public MoPubInterstitialListener(final LinkSocialAccountActivity linkSocialActivity) {
        this.linkSocialActivity = linkSocialActivity;
    }

    @Override
    public void onInterstitialLoaded(final MoPubInterstitial interstitial) {
        Timber.d("MI() onInterstitialLoaded()");
        interstitial.show();
    }

    @Override
    public void onInterstitialFailed(final MoPubInterstitial interstitial, final MoPubErrorCode errorCode) {
        Timber.d("MI() onInterstitialFailed(): " + errorCode);
        // The fallback is skipped for a finishing activity, and in that case onAdFinished is not
        // reached from this listener.
        if (!linkSocialActivity.isFinishing()) {
            UnityAds.load(linkSocialActivity.getString(R.string.unity_int_social_link), new UnityLoadListener(linkSocialActivity));
        }
    }

    @Override
    public void onInterstitialShown(final MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(final MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(final MoPubInterstitial interstitial) {
        Timber.d("MI onInterstitialDismissed()");
        // This call is made whether or not the activity is finishing.
        LinkSocialAccountActivity.onAdFinished(linkSocialActivity);
    }
}
