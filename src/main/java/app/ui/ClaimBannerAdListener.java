/*
 * Handles the result of an Audience Network banner load for a TicketFragment's claim form. A
 * loaded AdView is shown as the only child of the InputFormBinding2's contentLayout. A load error
 * starts a Unity banner whose later callbacks go to UnityBannerListener2. Each path runs only when
 * ticketFragment.T() is true and the bindings it touches are non-null.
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

import app.ui.binding.InputFormBinding2;

public class ClaimBannerAdListener extends AbstractAdListener {
    public final TicketFragment fragment;
    public final InputFormBinding2 binding;
    public final AdView adView;

    public ClaimBannerAdListener(TicketFragment ticketFragment, InputFormBinding2 inputFormBinding2, AdView adView) {
        this.fragment = ticketFragment;
        this.binding = inputFormBinding2;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (this.fragment.T() && this.fragment.binding != null && this.binding != null) {
            this.binding.contentLayout.setVisibility(View.VISIBLE);
            // Removing all views first means a repeated load callback still leaves exactly one
            // banner. It also keeps addView from rejecting an adView that is already attached to
            // contentLayout.
            this.binding.contentLayout.removeAllViews();
            this.binding.contentLayout.addView(this.adView);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        TicketFragment ticketFragment = this.fragment;
        InputFormBinding2 inputFormBinding2 = this.binding;
        // fall back to a Unity banner
        if (ticketFragment.T() && inputFormBinding2 != null) {
            // The fallback uses ticketFragment.activity both as the BannerView context and for the
            // dynamic size. Its placement is the string S gives for
            // R.string.unity_banner_claim_bottom_sheet.
            BannerView bannerView = new BannerView(ticketFragment.activity, ticketFragment.S(R.string.unity_banner_claim_bottom_sheet), UnityBannerSize.getDynamicSize(ticketFragment.activity));
            bannerView.setListener(new UnityBannerListener2(ticketFragment, inputFormBinding2));
            bannerView.load();
        }
    }
}
