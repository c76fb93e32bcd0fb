/*
 * Unity banner callbacks for the my-matches list, used when native ads fail to load. A load
 * failure is only logged. A loaded banner becomes the adapter's placeholderView and replaces any
 * type 2 item at index 0 with a new PredHistory of type 2. The span lookup then switches to
 * GridSpanSizeLookup4, and the list returns to the top only if it was already there.
 */
package app.ui;

import timber.log.Timber;
import com.lanrilin.realcashgames.Model.PredHistory;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener3 extends BannerView.Listener {

    public final MyMatchesFragment.MatchAdapter adapter;

    public UnityBannerListener3(MyMatchesFragment.MatchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);
        Timber.d("onBannerFailedToLoad() " + errorInfo.errorMessage);
    }


    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        try {
            Timber.d("onUnityBannerLoaded() ");
            // Returns before touching the adapter when the fragment's T() is false or its binding
            // is null, because the list view is read below.
            if (!this.adapter.fragment.T() || this.adapter.fragment.binding == null) {
                return;
            }
            this.adapter.placeholderView = bannerView;
            // Replace an existing ad item at the top with the new banner
            if (this.adapter.p_3.size() > 0 && this.adapter.p_3.get(0).getItemType() == 2) {
                this.adapter.r(0);
            }
            // The insert happens whether or not a head was removed, so the first banner grows the
            // list by one and later banners keep its size the same.
            this.adapter.d(0, new PredHistory(2));
            this.adapter.v = GridSpanSizeLookup4.INSTANCE;

            try {
                // scrollToPosition(0) runs only while the list is still at scroll offset 0.
                if (adapter.fragment.binding.recyclerList.computeVerticalScrollOffset() == 0) {
                    this.adapter.fragment.binding.recyclerList.scrollToPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Exceptions from the adapter or views are printed, and nothing is rethrown to the ad
            // SDK.
            e.printStackTrace();
        }
    }

}
