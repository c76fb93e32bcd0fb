/*
 * Places a loaded Unity banner as a header row of PredictionFragment's fixtures adapter. On
 * success the banner is kept in headerAdView, and a type-2 row already at index 0 is passed to
 * r(0). Then a new Fixtures(2) is inserted at index 0 through d, and the span lookup is set to
 * GridSpanSizeLookup5.INSTANCE. Failures are only logged.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Fixtures;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.text.StringHelper;
import timber.log.Timber;

public class UnityBannerListener extends BannerView.Listener {
    public final PredictionFragment.FixturesAdapter callback;

    public UnityBannerListener(PredictionFragment.FixturesAdapter callback) {
        this.callback = callback;
    }
    @Override
    public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(banner, errorInfo);
        Timber.i(StringHelper.startBuilder("onBannerFailedToLoad() ").append(errorInfo.errorMessage).toString());
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        super.onBannerLoaded(banner);
        try{
            Timber.i("onUnityBannerLoaded() ");
            // Nothing changes unless the adapter's fragment has T() true and a binding, and an
            // exception anywhere in the update is printed.
            if(callback.fragment.T() && callback.fragment.binding!=null) {
                callback.headerAdView = banner;
                // The size check comes first so get(0) is never called on an empty list.
                if(callback.p_3.size()>0 && callback.p_3.get(0).getItemType()==2)
                    callback.r(0);
                callback.d(0,new Fixtures(2));
                callback.v = GridSpanSizeLookup5.INSTANCE;

                try {
                    // scrollToPosition(0) is called only when the list is already at the top; a failure here is printed and
                    // does not undo the insertion.
                    if (callback.fragment.binding.recyclerTwo.computeVerticalScrollOffset() == 0)
                        callback.fragment.binding.recyclerTwo.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
