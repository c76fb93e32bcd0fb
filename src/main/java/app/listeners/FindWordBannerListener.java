/*
 * Unity banner listener for the find-word screen. A load failure is only logged. A successful load
 * moves the banner view into the activity's left layout and sets the activity's adLoaded flag.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.lanrilin.realcashgames.activity.FindWordActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class FindWordBannerListener extends BannerView.Listener {

    private final FindWordActivity activity;

    public FindWordBannerListener(FindWordActivity activity) {
        this.activity = activity;
    }

    @Override public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerAdView, errorInfo);
        Timber.i(errorInfo.errorMessage);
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
                activity.binding.leftLayout.setVisibility(View.VISIBLE);
                // Clearing the container first means this method leaves exactly one child in it,
                // replacing any earlier native ad or banner.
                activity.binding.leftLayout.removeAllViews();
                // A view can have only one parent; addView throws IllegalStateException for a view
                // that is still attached elsewhere, so it is detached first.
                if (bannerView.getParent() != null)
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);

                activity.binding.leftLayout.addView(bannerView);
                // adLoaded is set only when the banner was actually attached; with a null binding
                // it keeps its previous value.
                activity.adLoaded = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
