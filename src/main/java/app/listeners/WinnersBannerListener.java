/*
 * Unity banner listener for the winners screen. A load failure is only logged with its message. A
 * successful load moves the banner view into the activity's content layout, and no loaded flag is
 * set.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import app.text.StringHelper;

import com.lanrilin.realcashgames.activity.WinnersActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class WinnersBannerListener extends BannerView.Listener {

    private final WinnersActivity activity;

    public WinnersBannerListener(WinnersActivity activity) {
        this.activity = activity;
    }

    @Override public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerAdView, errorInfo);
        Timber.i(StringHelper.startBuilder("onBannerFailedToLoad() ").append(errorInfo.errorMessage).toString());
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        Timber.i("onUnityBannerLoaded()");
        try {
            // A banner that arrives after the activity began finishing is dropped, so no view is
            // added to a closing screen.
            if (activity.isFinishing()) return;

            if (activity.binding != null) {
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                // Clearing the container first means this method leaves exactly one child in it,
                // replacing any earlier native ad or banner.
                activity.binding.contentLayout.removeAllViews();
                // A view can have only one parent; addView throws IllegalStateException for a view
                // still attached elsewhere, so it is detached first.
                if (bannerView.getParent() != null)
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);

                activity.binding.contentLayout.addView(bannerView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
