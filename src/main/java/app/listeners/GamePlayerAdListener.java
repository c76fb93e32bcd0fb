/*
 * Facebook ads banner listener for the game player screen. When the banner loads, it replaces
 * whatever is in the ad wrapper with the banner, shows the wrapper, calls
 * updateBannerVisibility(true) and sets gameLoaded. When loading fails, it requests a Unity banner
 * instead, with a GamePlayerBannerListener attached.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.GamePlayerActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class GamePlayerAdListener extends AbstractAdListener {
    public final GamePlayerActivity activity;

    public final AdView adView;

    public GamePlayerAdListener(GamePlayerActivity activity, AdView adView) {
        super();
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (!activity.isFinishing() && activity.binding != null) {
            // Clearing first keeps the wrapper down to this one banner if the callback fires more
            // than once.
            activity.binding.adWrapper.removeAllViews();
            activity.binding.adWrapper.addView(adView);
            activity.binding.adWrapper.setVisibility(View.VISIBLE);
            activity.updateBannerVisibility(true);
            activity.gameLoaded = true;
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // The fallback is only requested while the activity is alive; its placement id comes from
        // the unity_banner_game_play string.
        if (!activity.isFinishing() && activity.binding != null) {
            //show UnityAd Banner
            final BannerView bottomBanner = new BannerView(activity, activity.getString(R.string.unity_banner_game_play), UnityBannerSize.getDynamicSize(activity));
            bottomBanner.setListener(new GamePlayerBannerListener(activity));
            bottomBanner.load();
        }
    }
}
