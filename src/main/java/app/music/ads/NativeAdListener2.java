/*
 * Handles NativeAdsManager results for a SongListFragment. On success it visits indices 0 to
 * itemCount minus one and, at each multiple of 15 whose item is not already type 2, passes a new
 * type-2 MusicItem to the song adapter's d. On error it falls back to a Unity banner whose
 * BannerLoadListener works on index 0. adPos is only logged. Both paths need T() true and a
 * binding, and onAdsLoaded also needs O false.
 */
package app.music.ads;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.qualatix.music.core.model.MusicItem;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import timber.log.Timber;

public class NativeAdListener2 implements NativeAdsManager.Listener {

    public final int adPos, itemCount;
    public final SongListFragment fragment;

    public NativeAdListener2(SongListFragment songListFragment, int adPos, int itemCount) {
        this.fragment = songListFragment;
        this.adPos = adPos;
        this.itemCount = itemCount;
    }

    @Override
    public void onAdError(AdError adError) {
        if (fragment.T() && fragment.binding != null) {
            Timber.d("******U*****");
            // Each error that passes the check builds a new banner, using the
            // music_unity_native_song_list string as the placement id and a dynamic size from
            // UnityBannerSize.
            BannerView bannerView = new BannerView(fragment.s(), fragment.S(R.string.music_unity_native_song_list), UnityBannerSize.getDynamicSize(fragment.v()));
            bannerView.setListener(new BannerLoadListener(fragment));
            bannerView.load();
        }
    }

    @Override
    public void onAdsLoaded() {
        Timber.d("onAdsLoaded()");
        if (!fragment.O && fragment.T() && fragment.binding != null) {
            try {
                Timber.d("onAdsLoaded() => " + adPos);

                // itemCount is fixed at construction; with 40 the indices 0, 15 and 30 are
                // checked. A failure at one index, such as l reading past the list, is caught
                // there and the loop goes on.
                for (int i = 0; i < itemCount; i++) {
                    // an ad slot goes in every 15 items
                    if (i % 15 == 0) {
                        Timber.d("Add @ " + i);
                        try {
                            MusicItem item = fragment.songAdapter.l(i);
                            // item type 2 marks an ad slot
                            if (item.getItemType() != 2) {
                                fragment.songAdapter.d(i, new MusicItem(2));
                            }

                            // scrollToPosition(0) is called only after inserting at index 0 while the list is
                            // still at scroll offset 0.
                            if (i == 0 && fragment.binding.songList.computeVerticalScrollOffset() == 0) {
                                fragment.binding.songList.scrollToPosition(0);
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
}
