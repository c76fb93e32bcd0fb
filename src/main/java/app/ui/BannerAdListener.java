/*
 * Handles the result of an Audience Network banner load for a BonusDialog. When the ad loads, the
 * AdView is placed into the CardListBinding's contentLayout. When it fails, a Unity banner is
 * built and loaded, and its callbacks go to BannerLoadListener2 with the same dialog and binding.
 * Each path acts only while fragment.T() returns true and the bindings it needs are non-null;
 * otherwise the callback only logs.
 */
package app.ui;

import android.view.View;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.text.StringHelper;
import app.ui.binding.CardListBinding;
import timber.log.Timber;

public class BannerAdListener extends AbstractAdListener {
    public final BonusDialog fragment;
    public final CardListBinding binding;
    /**
     * The banner that onAdLoaded inserts. It is not used on the error path, where a separate Unity
     * BannerView is created.
     */
    public final AdView adView;

    public BannerAdListener(BonusDialog gameExitDialogFragment, CardListBinding cardListBinding, AdView adView) {
        this.fragment = gameExitDialogFragment;
        this.binding = cardListBinding;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        Timber.i("onAdLoaded() ");
        if (this.fragment.T() && this.fragment.binding != null && this.binding != null) {
            this.binding.contentLayout.setVisibility(View.VISIBLE);
            // Clearing first leaves contentLayout holding this banner alone, even if the callback
            // fires again. It also frees adView if it is already inside contentLayout, since
            // addView rejects a view that still has a parent.
            this.binding.contentLayout.removeAllViews();
            this.binding.contentLayout.addView(this.adView);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        Timber.i(StringHelper.startBuilder("onError() ").append(adError.getErrorCode()).toString());
        BonusDialog gameExitDialogFragment = this.fragment;
        CardListBinding cardListBinding = this.binding;
        // fall back to a Unity banner
        if (gameExitDialogFragment.T() && cardListBinding != null) {
            // The Unity banner's placement is the string S gives for
            // R.string.unity_banner_game_exit, and its size comes from
            // UnityBannerSize.getDynamicSize using the same s() context.
            BannerView bannerView = new BannerView(gameExitDialogFragment.s(), gameExitDialogFragment.S(R.string.unity_banner_game_exit), UnityBannerSize.getDynamicSize(gameExitDialogFragment.s()));
            bannerView.setListener(new BannerLoadListener2(gameExitDialogFragment, cardListBinding));
            bannerView.load();
        }
    }
}
