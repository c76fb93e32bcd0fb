/*
 * Responds to a Unity banner for a SongListFragment. On load it stores the BannerView as the song
 * adapter's fallbackAdView and passes a new type-2 MusicItem to the adapter's d at index 0; on
 * failure it only logs the error message. NativeAdListener2 creates it when native ads fail.
 */
package app.music.ads;

import com.qualatix.music.core.model.MusicItem;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class BannerLoadListener extends BannerView.Listener {

    public final SongListFragment fragment;

    public BannerLoadListener(SongListFragment songListFragment) {
        super();
        fragment = songListFragment;
    }

    @Override
    public void onBannerLoaded(BannerView view) {
        super.onBannerLoaded(view);
        try {
            Timber.d("onUnityBannerLoaded() ");
            // Nothing changes unless the fragment's T() is true and its binding exists; exceptions
            // from the list work are printed and dropped.
            if (fragment.T() && fragment.binding != null) {
                // The view is stored before index 0 is read. Index 0 is only read when the list
                // is not empty.
                fragment.songAdapter.fallbackAdView = view;
                // replace an existing ad slot at the top
                if (!fragment.songAdapter.p_3.isEmpty() && fragment.songAdapter.p_3.get(0).getItemType() == 2) {
                    fragment.songAdapter.r(0);
                }
                fragment.songAdapter.d(0, new MusicItem(2));
                try {
                    // Scrolls only when the list is already at the top, so the new first row comes
                    // into view without moving a user who has scrolled down.
                    if (fragment.binding.songList.computeVerticalScrollOffset() == 0) {
                        fragment.binding.songList.scrollToPosition(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);
        Timber.d("onBannerFailedToLoad() : " + errorInfo.errorMessage);
    }
}
