/*
 * Puts a Facebook banner into the score screen's ad wrapper once it loads. On a load error it
 * falls back to loading a Unity banner, whose result ScoreBannerListener handles. Both paths act
 * only while the activity is alive and bound.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.ScoreActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import timber.log.Timber;

public class ScoreBannerAdListener extends AbstractAdListener {

    private final ScoreActivity activity;
    private final AdView adView;

    public ScoreBannerAdListener(ScoreActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (!activity.isFinishing() && activity.binding != null) {
            activity.binding.adWrapper.setVisibility(View.VISIBLE);
            // Clearing the wrapper before adding keeps only this banner in it, even if onAdLoaded
            // fires again.
            activity.binding.adWrapper.removeAllViews();
            activity.binding.adWrapper.addView(adView);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        Timber.i("initAds() :: U()");
        int AD = ScoreActivity.INITIAL_INDEX;
        // fall back to a Unity banner when the Facebook banner fails
        if (!activity.isFinishing() && activity.binding != null) {
            String uBannerId = activity.getString(R.string.unity_native_banner_score);
            // The Unity banner uses the activity's own activity field both as context and for the
            // dynamic size. It is only loaded here; attaching it to the wrapper happens in
            // ScoreBannerListener.
            BannerView bottomBanner = new BannerView(activity.activity, uBannerId, UnityBannerSize.getDynamicSize(activity.activity));
            bottomBanner.setListener(new ScoreBannerListener(activity));
            bottomBanner.load();
        }
    }
}
