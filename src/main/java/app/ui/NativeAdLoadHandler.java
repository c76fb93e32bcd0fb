/*
 * Listener for the native ad on TicketFragment's screen. On load, the ad is rendered with fixed
 * colours and a bundled font into the fragment's ad wrapper, and the wrapper is resized to a third
 * of the screen height. On failure, a Unity banner is requested, and TicketBannerListener places
 * it once it loads. Both paths act only while T() is true and the binding exists.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class NativeAdLoadHandler implements NativeAdListener {

    /**
     * This is the ad that onAdLoaded renders. The callback's Ad argument is only checked for null
     * and is never compared with this field.
     */
    public final NativeAd nativeAd;
    public final TicketFragment owner;

    public NativeAdLoadHandler(TicketFragment owner, NativeAd nativeAd) {
        this.owner = owner;
        this.nativeAd = nativeAd;
    }

    /**
     * Media download, click and impression events need no handling here.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to a Unity banner when the native ad fails.
        if (owner.T() && owner.binding != null) {
            // The placement id comes from the unity_banner_my_ticket string, and the size is
            // computed for the fragment's activity.
            BannerView bannerView = new BannerView(owner.activity, owner.S(R.string.unity_banner_my_ticket),
                    UnityBannerSize.getDynamicSize(owner.activity));
            // This method only starts the request. TicketBannerListener does the placement when
            // the banner loads.
            bannerView.setListener(new TicketBannerListener(owner));
            bannerView.load();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (owner.T() && owner.binding != null) {
            // A null ad returns before any view work.
            if (ad == null) {
                return;
            }
            try {
                // Create a Native Ad view.
                final NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes(owner.activity)
                        .setTitleTextColor(Color.BLACK)
                        .setDescriptionTextColor(Color.DKGRAY)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setTypeface(Typeface.createFromAsset(owner.activity.getAssets(), "fonts/FutuBkIt.ttf"))
                        .setButtonBorderColor(owner.activity.getResources().getColor(R.color.colorPrimaryDark))
                        .setButtonColor(owner.activity.getResources().getColor(R.color.green_500))
                        .setButtonTextColor(Color.WHITE);
                // render builds a complete view from nativeAd and the attributes above.
                final View adView = com.facebook.ads.NativeAdView.render(owner.activity, nativeAd, viewAttributes);

                // Add the Ad view into the ad container.
                owner.binding.adWrapper.setVisibility(View.VISIBLE);
                // Clearing first stops repeated loads from stacking several ad views in the
                // wrapper.
                owner.binding.adWrapper.removeAllViews();
                owner.binding.adWrapper.addView(adView);
                // Size the ad container to a third of the screen height.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // Screen height is read from the default display of s()'s window manager.
                WindowManager wm = owner.s().getWindowManager();
                Display defaultDisplay = wm.getDefaultDisplay();
                defaultDisplay.getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                // Integer division drops the remainder: a screen 1920 pixels high gives a
                // 640-pixel container, and 2340 gives 780. The width fills the parent.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / 3);
                // The 10-unit margins are raw pixels on every side, not dp.
                layoutParams.setMargins(10, 10, 10, 10);
                owner.binding.adWrapper.setLayoutParams(layoutParams);
            } catch (Exception e) {
                // Any failure in rendering or sizing is printed, and the wrapper stays in whatever
                // state it had reached.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
