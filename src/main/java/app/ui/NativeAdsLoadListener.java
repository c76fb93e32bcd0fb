/*
 * Handles the result of a Facebook NativeAdsManager load for PredictionFragment's fixture list. On
 * success it walks count positions starting at firstIndex, and at each position divisible by 6 it
 * places a Fixtures of type 2. On error it loads a Unity banner whose UnityBannerListener serves
 * the fixtures adapter. Both callbacks do nothing unless owner.O is false, owner.T() returns true
 * and the binding is non-null.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import timber.log.Timber;

public class NativeAdsLoadListener implements NativeAdsManager.Listener {
    public final PredictionFragment owner;
    /**
     * startIndex is only written to the log; the range that is walked comes from firstIndex and
     * count.
     */
    public final int startIndex;
    public final int firstIndex;
    public final int count;

    public NativeAdsLoadListener(PredictionFragment owner, int startIndex, int firstIndex, int count) {
        this.owner = owner;
        this.startIndex = startIndex;
        this.firstIndex = firstIndex;
        this.count = count;
    }

    @Override
    public void onAdError(AdError adError) {
        if (!owner.O && owner.T() && owner.binding != null) {
            Timber.d("onAdError() " + adError.getErrorMessage());
            if (owner.fixturesAdapter.fragment.T() && owner.fixturesAdapter.fragment.binding != null) {
                Timber.i("******U*****");
                BannerView unityBanner = new BannerView(owner.fixturesAdapter.fragment.activity,
                        owner.fixturesAdapter.fragment.S(R.string.unity_native_fixture_list),
                        UnityBannerSize.getDynamicSize(owner.fixturesAdapter.fragment.activity));

                unityBanner.setListener(new UnityBannerListener(owner.fixturesAdapter));
                unityBanner.load();
            }
        }
    }

    @Override
    public void onAdsLoaded() {
        Timber.i("onAdsLoaded()");
        if(!owner.O && owner.T()) {
            if (owner.binding != null) {
                try {
                    Timber.i("onAdsLoaded() => "+startIndex);
                        // Example: firstIndex 10 and count 10 walk positions 10 through 19, and
                        // only 12 and 18 pass the modulo test. A range starting at 0 also includes
                        // position 0.
                        for (int i = firstIndex; i < firstIndex + count; i++) {
                        if (i % 6 == 0) {
                            Timber.i("Add @ " + i);
                            // d is called only when the item at i is not already of type 2, so
                            // loading the same range again does not place a second one there.
                            if (owner.fixturesAdapter.l(i).getItemType() != 2)
                                owner.fixturesAdapter.d(i, new Fixtures(2));
                            // This inner catch keeps a scroll failure from ending the loop over
                            // the remaining positions.
                            try {
                                // Only position 0 can trigger the scroll, and only when the list
                                // has not been scrolled, so the top row stays in view.
                                if (i == 0 && owner.binding.recyclerTwo.computeVerticalScrollOffset() == 0)
                                    owner.binding.recyclerTwo.scrollToPosition(0);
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
    }
}
