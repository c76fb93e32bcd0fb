/*
 * Handles Unity banner results for the score screen. A failure is only logged with its error
 * message. A loaded banner is moved into the ad wrapper, which is first made visible and cleared,
 * but only while the activity is alive and bound.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import app.text.StringHelper;
import timber.log.Timber;

import com.lanrilin.realcashgames.activity.ScoreActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class ScoreBannerListener extends BannerView.Listener {

    private final ScoreActivity activity;

    public ScoreBannerListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerAdView, errorInfo);
        Timber.i(StringHelper.startBuilder("onBannerFailedToLoad() ")
                .append(errorInfo.errorMessage).toString());
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        super.onBannerLoaded(bannerAdView);
        Timber.i("onUnityBannerLoaded()");
        try {
            if (!activity.isFinishing() && activity.binding != null) {
                activity.binding.adWrapper.setVisibility(View.VISIBLE);
                activity.binding.adWrapper.removeAllViews();
                // A view can have only one parent, so the banner is detached from any earlier
                // parent first. Otherwise addView would throw IllegalStateException.
                if (bannerAdView.getParent() != null) {
                    ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                }
                activity.binding.adWrapper.addView(bannerAdView);
            }
        } catch (Exception e) {
            // Errors while attaching are printed and swallowed, which can leave the wrapper
            // visible but empty.
            e.printStackTrace();
        }
    }
}
