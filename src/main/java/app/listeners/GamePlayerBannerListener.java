/*
 * Unity banner listener for the game player. A loaded banner is moved into the activity's
 * adWrapper, the activity is told the banner is visible, and gameLoaded is set. A failed load only
 * logs the error and clears gameLoaded.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import app.text.StringHelper;

import com.lanrilin.realcashgames.activity.GamePlayerActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class GamePlayerBannerListener extends BannerView.Listener {

    public final GamePlayerActivity activity;

    public GamePlayerBannerListener(GamePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        super.onBannerLoaded(bannerAdView);
        Timber.i("onUnityBannerLoaded()");
        try {
            if (!activity.isFinishing() && activity.binding != null) {
                activity.binding.adWrapper.setVisibility(View.VISIBLE);
                // The wrapper is emptied so it holds only the new banner. The banner is detached
                // from any current parent first, because Android's addView throws
                // IllegalStateException for a view that already has one.
                activity.binding.adWrapper.removeAllViews();
                if (bannerAdView.getParent() != null) {
                    ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                }
                activity.binding.adWrapper.addView(bannerAdView);
                activity.updateBannerVisibility(true);
                activity.gameLoaded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        super.onBannerFailedToLoad(bannerView, bannerErrorInfo);
        Timber.i(StringHelper.startBuilder("onBannerFailedToLoad() ").append(bannerErrorInfo.errorMessage).toString());
        // The failure path touches only a field, so it skips the finishing and binding checks.
        activity.gameLoaded = false;
    }
}
