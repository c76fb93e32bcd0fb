/*
 * Handles Unity banner results for a NowPlayingFragment. On failure it only logs the error
 * message; on load it puts the banner into the fragment's controlsLayout in place of anything
 * shown there. FbNativeAdListener creates it when a Facebook ad fails to load.
 */
package app.music.ads;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;
import app.music.player.ui.nowplaying.NowPlayingFragment;

public class UnityBannerListener extends BannerView.Listener {
    public final NowPlayingFragment fragment;

    public UnityBannerListener(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);
        Timber.i("onBannerFailedToLoad() : " + errorInfo
                .errorMessage);
    }

    @Override
    public void onBannerLoaded(final BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        Timber.i("onUnityBannerLoaded()");
        try {
            // Skips the swap when T() is false or the fragment's views are gone, and leaves the
            // loaded banner unattached.
            if (fragment.T() && fragment.views != null) {
                fragment.views.controlsLayout.setVisibility(View.VISIBLE);
                fragment.views.controlsLayout.removeAllViews();

                // A view can have only one parent, so the banner is first removed from any earlier
                // parent; otherwise addView would throw IllegalStateException.
                if (bannerView.getParent() != null)
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                fragment.views.controlsLayout.addView(bannerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
