/*
 * Unity banner listener for the prediction question list. A failed load is only logged. A
 * successful load stores the banner view as the adapter's fallbackAdView and calls r(0) if the
 * first item already has type 2. It then calls d(0, ...) with a new PredQue(2), sets
 * PredSpanSizeLookup as v, and scrolls to the top if the list was already there.
 */
package app.listeners;

import com.lanrilin.realcashgames.Model.PredQue;
import com.lanrilin.realcashgames.activity.PredActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class PredBannerListener extends BannerView.Listener{

    public final PredActivity.QuestionAdapter parent;

    public PredBannerListener(PredActivity.QuestionAdapter parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        super.onBannerFailedToLoad(bannerView, bannerErrorInfo);
        Timber.i("onBannerFailedToLoad() " + bannerErrorInfo.errorMessage);
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        try {
            Timber.i("onUnityBannerLoaded()");
            if (!parent.activity.isFinishing() && parent.activity.binding != null) {
                parent.fallbackAdView = bannerView;
                if (parent.p_3.size() > 0 && ((PredQue) parent.p_3.get(0)).getItemType() == 2)
                    parent.r(0);
                parent.d(0, new PredQue(2));
                parent.v = PredSpanSizeLookup.INSTANCE;
                try {
                    // Scrolling only when the offset is 0 leaves a user who has scrolled down
                    // where they are.
                    if (parent.activity.binding.recyclerList.computeVerticalScrollOffset() == 0)
                        parent.activity.binding.recyclerList.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
