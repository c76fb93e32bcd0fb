/*
 * Facebook native ad listener for the quiz-complete screen. An error falls back to a Unity banner,
 * and a loaded ad is inflated into the header. Clicks, impressions and media downloads are
 * ignored.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class QuizCompleteAdListener implements NativeAdListener {

    public final QuizCompleteActivity activity;

    public QuizCompleteAdListener(QuizCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        QuizCompleteActivity.loadUnityBanner(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // Only the ad object the activity still holds is shown. A callback for any other ad
            // object fails the identity check and is dropped.
            if (activity.nativeAd != null && activity.nativeAd == ad) {
                if (!activity.isFinishing() && activity.binding != null) {
                    QuizCompleteActivity.inflateFbNativeAd(activity, activity.binding.header, activity.nativeAd);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
