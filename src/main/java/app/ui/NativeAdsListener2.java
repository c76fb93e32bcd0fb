/*
 * Reacts to a native ads batch request for the my-matches list. On success it walks the first
 * itemCount positions and puts an ad item of type 2 at every third index, keeping the list at the
 * top if it was already there. On error it loads a Unity banner, whose listener inserts a banner
 * row instead. Both callbacks return early when the fragment's O is set, its T() is false or its
 * binding is null, so they never touch views that are gone.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import timber.log.Timber;
import com.lanrilin.realcashgames.Model.PredHistory;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class NativeAdsListener2 implements NativeAdsManager.Listener {

    public final MyMatchesFragment screen;
    /**
     * Number of positions scanned for ad slots; positions 0, 3, 6 and so on below this bound get
     * an ad item.
     */
    public final int itemCount;
    /**
     * Identifies the request in the onAdsLoaded log line.
     */
    public final int requestId;

    public NativeAdsListener2(MyMatchesFragment screen, int requestId, int itemCount) {
        this.screen = screen;
        this.requestId = requestId;
        this.itemCount = itemCount;
    }

    @Override
    public void onAdError(AdError error) {
        final f.o.c.l_2 fragment = this.screen;
        if (fragment.O || !fragment.T() || this.screen.binding == null) {
            return;
        }
        Timber.i("onAdError() " + error.getErrorMessage());
        final MyMatchesFragment.MatchAdapter adapter = this.screen.adapter;
        // The check is repeated through the adapter's own fragment reference before the banner is
        // built from that fragment's activity.
        if (!adapter.fragment.T() || adapter.fragment.binding == null) {
            return;
        }
        Timber.d("******U*****");
        // Fall back to a Unity banner when no native ads could be loaded
        final BannerView bannerView = new BannerView(adapter.fragment.activity,
                adapter.fragment.getString(R.string.unity_native_my_matches),
                UnityBannerSize.getDynamicSize(adapter.fragment.activity));
        // UnityBannerListener3 receives this same adapter, so the banner row lands in this list
        // when it loads.
        bannerView.setListener(new UnityBannerListener3(adapter));
        bannerView.load();
    }

    @Override
    public void onAdsLoaded() {
        Timber.d("onAdsLoaded()");
        final f.o.c.l_2 fragment = this.screen;
        if (fragment.O || !fragment.T() || this.screen.binding == null) {
            return;
        }
        try {
            Timber.d("onAdsLoaded() => " + requestId);
            for (int i = 0; i < itemCount; i++) {
                // Every third position holds an ad item
                if (i % 3 == 0) {
                    Timber.d("Add @ " + i);
                    // An ad item is inserted only when index i does not already hold type 2, so a
                    // repeated callback does not stack ads. Each insert shifts later items, so
                    // with itemCount 7 the ads end up at 0, 3 and 6 of the growing list.
                    if (((PredHistory) screen.adapter.l(i)).getItemType() != 2) {
                        screen.adapter.d(i, new PredHistory(2));
                    }
                    try {
                        // After the insert at index 0, scrollToPosition(0) runs only while the list's scroll
                        // offset is 0, so a list the user has scrolled stays put.
                        if (i == 0 && screen.binding.recyclerList.computeVerticalScrollOffset() == 0) {
                            screen.binding.recyclerList.scrollToPosition(0);
                        }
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
