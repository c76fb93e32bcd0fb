/*
 * Receives Unity banner results for HomeFragment2's GameListAdapter. When a banner loads and the
 * fragment binding exists, it stores the banner as the adapter's fallbackAdView, calls r(0) when
 * the first item is of type 2, posts a PostGamesTask, and sets the span lookup to
 * TicketSpanSizeLookup. Failures are only logged.
 */
package app.ui;

import android.os.Handler;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class HomeBannerListener extends BannerView.Listener {
    public final HomeFragment2.GameListAdapter host;

    public HomeBannerListener(HomeFragment2.GameListAdapter host) {
        this.host = host;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        super.onBannerFailedToLoad(bannerView, bannerErrorInfo);
        Timber.i("U() onBannerFailedToLoad() " + bannerErrorInfo.errorMessage);
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        try {
            Timber.i("U() onUnityBannerLoaded()");
            if (host.fragment.T()) {
                if (host.fragment.binding != null) {
                    host.fallbackAdView = bannerView;
                    // The size check keeps an empty p_3 safe when a banner loads.
                    if(host.p_3.size() > 0 && host.p_3.get(0).getItemType() == 2)
                        host.r(0);

                    // Posting through a Handler created on this thread runs PostGamesTask on a
                    // later pass of the thread's looper, after this callback has returned.
                    new Handler().post(new PostGamesTask(this));

                    host.v = TicketSpanSizeLookup.INSTANCE;

                    try {
                        // The list scrolls back to position 0 only when it is already at offset 0,
                        // so a user who has scrolled down is not moved.
                        if (host.fragment.binding.recyclerTop.computeVerticalScrollOffset() == 0)
                            host.fragment.binding.recyclerTop.scrollToPosition(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
