/*
 * Facebook native ad listener for QuizPlayingActivity. An error falls back to loadUnityBanner. A
 * load renders the ad into the binding's firstRow through renderFacebookNativeAd. Clicks,
 * impressions and media downloads are ignored.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeAdCallback implements NativeAdListener {
    public final QuizPlayingActivity quizPlayingActivity;

    public NativeAdCallback(final QuizPlayingActivity quizPlayingActivity) {
        this.quizPlayingActivity = quizPlayingActivity;
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        QuizPlayingActivity.loadUnityBanner(quizPlayingActivity);
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        try {
            // Only the ad currently held in nativeAd is rendered, so a late callback for a
            // replaced or cleared ad is dropped.
            if (quizPlayingActivity.nativeAd == null || quizPlayingActivity.nativeAd != ad) {
                return;
            }
            if (!quizPlayingActivity.isFinishing() && quizPlayingActivity.binding != null) {
                QuizPlayingActivity.renderFacebookNativeAd(quizPlayingActivity, quizPlayingActivity.binding.firstRow, quizPlayingActivity.nativeAd);
            }
        } catch (Throwable e) {
            // Any throwable from rendering is printed and swallowed, keeping the quiz screen
            // running.
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(final Ad ad) {

    }

    @Override
    public void onLoggingImpression(final Ad ad) {

    }

    @Override
    public void onMediaDownloaded(final Ad ad) {

    }
}
