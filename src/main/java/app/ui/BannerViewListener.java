/*
 * Receives Unity banner callbacks for the leaderboard fragment, including the fallback banner that
 * AdViewListener loads after an AdView error. A failure is only logged with its message, and a
 * loaded banner becomes the sole child of contentLayout.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import app.text.StringHelper;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class BannerViewListener extends BannerView.Listener {
    public final LeaderboardFragment fragment;

    public BannerViewListener(LeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(banner, errorInfo);
        Timber.i(StringHelper.startBuilder("onBannerFailedToLoad() ").append(errorInfo.errorMessage).toString());
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        super.onBannerLoaded(banner);
        Timber.i("onUnityBannerLoaded()");
        try{
            if(fragment.T() && fragment.binding!=null) {
                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                fragment.binding.contentLayout.removeAllViews();
                // removeAllViews above only covers the case where the banner's parent is
                // contentLayout itself, so any other parent is cleared here before addView, which
                // throws for a view that still has one.
                if(banner.getParent()!=null)
                    ((ViewGroup)banner.getParent()).removeView(banner);
                fragment.binding.contentLayout.addView(banner);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
}
