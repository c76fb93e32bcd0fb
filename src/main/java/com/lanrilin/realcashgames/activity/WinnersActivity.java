/*
 * Reads the ticket to show at creation, fills the title and the winner list from it, then starts a
 * native ad request with WinnersNativeAdListener attached. populateAdmobAd and loadUnityBanner are
 * static and take the activity as a parameter; both work on its views and binding. onDestroy
 * releases the native ad, and clears the binding only when App reports isBindingNull.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.Model.Winner;
import com.lanrilin.realcashgames.R;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.List;

import app.listeners.WinnersBannerListener;
import app.listeners.WinnersCloseClickListener;
import app.listeners.WinnersNativeAdListener;
import app.ui.binding.LottieRecyclerBinding;
import app.ui.binding.NativeAdFbBinding;
import app.util.AppUtils;

/**
 * The winners of one ticket, handed over as the sticky Ticket: its title and a row per winner,
 * with a native ad (a Unity banner when it fails) below.
 */
public class WinnersActivity extends Activity {
    public static final int A = 0;
    public LottieRecyclerBinding binding;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ticket the activity closes before any layout is inflated, so binding stays
        // null, which loadUnityBanner checks.
        Ticket ticket = n.a.a.c.b().c(Ticket.class);
        if (ticket == null) {
            finish();
            return;
        }
        // The root is inflated without a parent and its children are handed to
        // LottieRecyclerBinding one by one; each cast throws ClassCastException if the layout's
        // view type for that id changes.
        View root = getLayoutInflater().inflate(R.layout.activity_winners, null, false);
        TextView title = root.findViewById(R.id.title);
        binding = new LottieRecyclerBinding((RelativeLayout) root, (LinearLayout) root.findViewById(R.id.adWrapper),
                (LottieAnimationView) root.findViewById(R.id.animation_view), (FrameLayout) root.findViewById(R.id.ring),
                title, (Toolbar) root.findViewById(R.id.toolbar), (RecyclerView) root.findViewById(R.id.ticketList));
        setContentView(root);
        title.setText(ticket.getTitle());
        ((ImageView) root.findViewById(R.id.close)).setOnClickListener(new WinnersCloseClickListener(this));

        WinnerAdapter adapter = new WinnerAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(adapter);
        // A ticket whose winners list is null gets an empty list, so the adapter never receives
        // null.
        adapter.f(ticket.getWinners() == null ? new ArrayList<>() : ticket.getWinners());

        // The content area starts hidden while the ad request runs.
        binding.contentLayout.setVisibility(View.GONE);
        nativeAd = new NativeAd(this, getString(R.string.fb_native_banner_ticket_winners));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new WinnersNativeAdListener(this)).build());
    }

    @Override
    public void onDestroy() {
        // Nulling the field after destroy keeps a second onDestroy pass from destroying the same
        // ad again.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // The binding is cleared only when App.isBindingNull() is true; loadUnityBanner returns
        // early on a null binding.
        if (App.getInstance2().isBindingNull()) binding = null;
        super.onDestroy();
    }

    public static void loadUnityBanner(WinnersActivity activity) {
        // A finishing activity, or one with no binding (no ticket, or cleared in onDestroy), gets
        // no banner; the banner size comes from getDynamicSize for this activity.
        if (activity.isFinishing() || activity.binding == null) return;
        BannerView bannerView = new BannerView(activity, activity.getString(R.string.unity_native_banner_ticket_winners),
                UnityBannerSize.getDynamicSize(activity));
        bannerView.setListener(new WinnersBannerListener(activity));
        bannerView.load();
    }

    /**
     * Renders the loaded native ad into container, replacing what was there.
     */
    public static void populateAdmobAd(WinnersActivity activity, LinearLayout container, NativeAd ad) {
        // Each call inflates a fresh ad layout and replaces the container's children, so the ad is
        // first unregistered from whatever views it was bound to before.
        ad.unregisterView();
        NativeAdFbBinding adBinding = NativeAdFbBinding.inflate(activity.getLayoutInflater());
        NativeAdLayout adLayout = adBinding.root;
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(adLayout);
        adBinding.adChoicesContainer.removeAllViews();
        // Emptying the ad choices container and inserting at index 0 keeps exactly one options
        // view after repeated calls.
        adBinding.adChoicesContainer.addView(new AdOptionsView(activity, ad, adLayout), 0);
        adBinding.primaryText.setText(ad.getAdvertiserName());
        // INVISIBLE keeps the button's space in the layout; its text is set whether it shows or
        // not.
        adBinding.ctaButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adBinding.ctaButton.setText(ad.getAdCallToAction());
        adBinding.secondaryText.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adBinding.primaryText);
        clickableViews.add(adBinding.ctaButton);
        // The whole ad layout and iconView are bound to the ad, but only the advertiser name and
        // the call-to-action button are registered as clickable.
        ad.registerViewForInteraction(adLayout, adBinding.iconView, clickableViews);
    }

    /**
     * One row per winner: name, prize with currency and avatar.
     */
    public class WinnerAdapter extends b.f.a.a.a.b_2<Winner, BaseViewHolder> {
        public WinnerAdapter() {
            super(R.layout.item_ticket_winner, null);
        }

        @Override
        public void h(BaseViewHolder helper, Winner winner) {
            // The currency symbol is read from App for every row; a null first name, last name,
            // amount or title makes concat throw NullPointerException.
            String currency = App.getInstance2().getCurrencySymbol();
            helper.setText(R.id.title, winner.getFirstName().concat(" ").concat(winner.getLastName()))
                    .setText(R.id.amount, winner.getAmount().concat(" ").concat(currency))
                    .setText(R.id.participated, "Won ".concat(winner.getTitle()));
            // Both image loads are wrapped so an exception only prints its trace and leaves the
            // row's texts as already set.
            try {
                b.e.a.b_2.e(WinnersActivity.this).p(AppUtils.toAbsoluteUrl(winner.getAvatar()))
                        .i(R.drawable.thumb).e(R.drawable.thumb).A(helper.getView(R.id.image));
                b.e.a.b_2.e(WinnersActivity.this).p(AppUtils.toAbsoluteUrl(winner.getTicketImage()))
                        .A(helper.getView(R.id.tkimage));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
