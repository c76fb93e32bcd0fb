/*
 * Listens for the fragment's native banner ad. On a successful load it renders the ad into the
 * home contentLayout with fixed colours. On any error it creates and loads a Unity banner instead,
 * and HomeBannerListener handles that result. Both paths clear and refill the same
 * binding.contentLayout, so whichever ad arrives replaces what the layout held. Click, impression
 * and media callbacks do nothing.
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

public class HomeAdListener implements NativeAdListener {

    public final MusicHomeFragment fragment;

    public HomeAdListener(MusicHomeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onAdLoaded(Ad ad) {

        Timber.i("FB onAdLoaded()");
        // Rendering needs v() as the context and binding for the container. If either check fails,
        // the loaded ad is dropped without being shown.
        if (fragment.v() != null && fragment.T() && fragment.binding != null) {
            NativeAdViewAttributes attr = new NativeAdViewAttributes(fragment.v())
                    .setTitleTextColor(Color.BLACK)
                    .setDescriptionTextColor(Color.DKGRAY)
                    .setBackgroundColor(f.j.d.a_2.b(fragment.v(),R.color.music_shutter_bg))
                    .setButtonBorderColor(fragment.O().getColor(R.color.musicColorPrimaryDark))
                    .setButtonColor(fragment.O().getColor(R.color.musicColorPrimary))
                    .setButtonTextColor(Color.WHITE);

            // This renders the fragment's nativeBannerAd field, not the ad argument, using the
            // HEIGHT_120 template and the attributes above.
            View adView = NativeBannerAdView.render(fragment.v(), fragment.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120,attr);
            // The layout is cleared before the add, so only one ad view is shown. Any exception is
            // printed and ignored, leaving the layout in whatever state it had reached.
            try {
                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                fragment.binding.contentLayout.removeAllViews();
                fragment.binding.contentLayout.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing is requested when T() is false or binding is null, so after such an error no ad
        // fills the layout.
        if (fragment.T()) {
            if (fragment.binding != null) {
                // The banner takes its context from s(), its placement id from the
                // music_unity_native_banner_home string and its size from v().
                BannerView mBannerView = new BannerView(fragment.s(),fragment.S(R.string.music_unity_native_banner_home), UnityBannerSize.getDynamicSize(fragment.v()));
                mBannerView.setListener(new HomeBannerListener(fragment));
                mBannerView.load();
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
