/*
 * Receives callbacks for a native banner ad requested for a NowPlayingFragment and places the
 * rendered ad in that fragment's controlsLayout. On a successful load it styles the ad with fixed
 * text colours and app colour resources, renders it at the 120 height type and replaces whatever
 * the layout held. On an error it starts a Unity banner request, and UnityBannerListener later
 * fills the same layout. Both paths act only when fragment.v() is non-null, fragment.T() is true,
 * fragment.t0 is showing and fragment.views is set. The click, impression and media callbacks do
 * nothing.
 */
package app.music.ads;

import android.graphics.Color;
import android.view.View;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import timber.log.Timber;
import app.music.player.ui.nowplaying.NowPlayingFragment;

public class FbNativeAdListener implements NativeAdListener {
    /**
     * The fragment whose views receive the ad; it is fixed for the listener's lifetime.
     */
    public final NowPlayingFragment fragment;

    public FbNativeAdListener(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Falls back to a Unity banner when the Facebook ad fails to load
        if (fragment.v() != null && fragment.T()) {
            // If any of these is missing there is no visible place for a fallback banner, so no
            // Unity request is made.
            if (fragment.t0 == null || !fragment.t0.isShowing() || fragment.views ==
                    null)
                return;
            // The placement id comes from a string resource, and the size is derived from
            // fragment.v() by getDynamicSize.
            BannerView bannerView = new BannerView(fragment.s(), fragment.S(R.string
                            .music_unity_native_banner_music_player),
                    UnityBannerSize.getDynamicSize(fragment.v()));
            bannerView.setListener(new UnityBannerListener(fragment));
            bannerView.load();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Timber.i("FB onAdLoaded()");
        if (fragment.v() != null && fragment.T()) {
            if (fragment.t0 != null && fragment.t0.isShowing() && fragment.views !=
                    null) {
                NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes
                        (fragment.v())
                        .setTitleTextColor(Color.BLACK).setDescriptionTextColor(Color
                                .DKGRAY)
                        .setBackgroundColor(f.j.d.a_2.b(fragment.v(), R.color
                                .music_shutter_bg))
                        .setButtonBorderColor(fragment.O()
                                .getColor(R.color.musicColorPrimaryDark))
                        .setButtonColor(fragment.O().getColor(R.color.musicColorPrimary))
                        .setButtonTextColor(Color.WHITE);
                // Renders the ad held in fragment.bannerAd; the ad argument of this callback is
                // not used.
                View adView = NativeBannerAdView.render(fragment.v(), fragment.bannerAd,
                        NativeBannerAdView.Type.HEIGHT_120, viewAttributes);
                // Errors from the view changes are printed and dropped instead of propagating out
                // of the callback.
                try {
                    fragment.views.controlsLayout.setVisibility(View.VISIBLE);
                    // Clearing first leaves only one ad in the layout, so a later load replaces
                    // the earlier banner instead of stacking below it.
                    fragment.views.controlsLayout.removeAllViews();
                    fragment.views.controlsLayout.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
