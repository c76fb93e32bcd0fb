/*
 * Unity Ads load listener for LinkSocialAccountActivity. When the loaded placement matches
 * R.string.unity_int_social_link, it shows that placement with an inline show listener. That
 * listener calls onAdFinished once the show completes for the same placement while the activity is
 * alive. Load failures are only logged, and show failures, starts and clicks are ignored.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.LinkSocialAccountActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

public class UnityLoadListener implements IUnityAdsLoadListener {
    public final LinkSocialAccountActivity linkSocialActivity;

    public UnityLoadListener(final LinkSocialAccountActivity linkSocialActivity) {
        this.linkSocialActivity = linkSocialActivity;
    }

    @Override
    public void onUnityAdsAdLoaded(final String s) {
        Timber.d("onUnityAdsAdLoaded() " + s);
        // Other placement ids are ignored, so their loads show nothing and do not lead to
        // onAdFinished.
        if (s.equals(linkSocialActivity.getString(R.string.unity_int_social_link))) {
            UnityAds.show(linkSocialActivity, linkSocialActivity.getString(R.string.unity_int_social_link), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(final String s, final UnityAds.UnityAdsShowError unityAdsShowError, final String s1) {
                }

                @Override
                public void onUnityAdsShowStart(final String s) {
                }

                @Override
                public void onUnityAdsShowClick(final String s) {
                }

                @Override
                public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    Timber.d("onUnityAdsShowComplete: " + s + "\tstate: " + unityAdsShowCompletionState);
                    // isFinishing is tested before the placement check, so the completion is
                    // dropped for a closing activity.
                    if (!linkSocialActivity.isFinishing()) {
                        if (s.equals(linkSocialActivity.getString(R.string.unity_int_social_link))) {
                            LinkSocialAccountActivity.onAdFinished(linkSocialActivity);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s1) {
        // Failure is only logged, and the activity gets no onAdFinished from this listener.
        Timber.d("onUnityAdsFailedToLoad() " + unityAdsLoadError);
    }
}
