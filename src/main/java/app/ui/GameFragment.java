/*
 * Shows a two-column grid of scratch cards with a native ad slot. The isHistory argument chooses
 * between the open cards and the history. z0 sets the host title, attaches ScratchAdapter, starts
 * loadData2 and picks the ad source, and k0 detaches the adapter, its listener and the ad.
 * loadData2 sends the server's wallet and withdraw amount to a parent WithdrawFragment; a0 sends a
 * returned wallet and reloads the list. When the MoPub native request fails, the slot falls back
 * to a Unity banner.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.SW;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.Model.UserWallet;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.AppConstants;
import app.ui.binding.NativeAdFbBinding;
import app.ui.binding.WinnerBinding;
import app.net.Navigator;
import app.net.ProgressRequestCallback;
import b.f.a.a.a.b_2;
import f.o.c.l_2;
import timber.log.Timber;

public class GameFragment extends l_2 {

    /**
     * Set in i0. k0 clears it only when App reports isBindingNull, so every async callback here
     * checks it for null together with T().
     */
    public WinnerBinding binding;
    /**
     * The attached context, cast in c0; that context must implement Navigator.
     */
    public Navigator host;
    public Activity activity;
    /**
     * Read from the isHistory argument in f0; it chooses the URL in loadData2 and the title in z0.
     */
    public boolean historyMode = false;
    public ScratchAdapter adapter;

    /**
     * Created in z0 when the MoPub path is not taken; destroyed and cleared in k0.
     */
    public NativeAd nativeAd;

    /**
     * Fallback for a failed MoPub request; nothing loads once T() fails or the binding is gone.
     */
    public static void showUnityBanner(GameFragment fragment) {
        if (fragment.T() && fragment.binding != null) {
            BannerView bannerAd = new BannerView(fragment.activity, fragment.S(R.string.unity_banner_scratch), UnityBannerSize.getDynamicSize(fragment.activity));
            bannerAd.setListener(new GameBannerListener(fragment));
            bannerAd.load();
        }
    }

    public static void inflateAdmobAd2(GameFragment fragment, LinearLayout unifiedAdView, NativeAd nativeAd) {
        Timber.i("inflateAdmobAd()");

        // Detaches the ad from any views it was registered with before, so
        // registerViewForInteraction below can bind it to the new layout.
        nativeAd.unregisterView();

        NativeAdFbBinding inflateNativeAdDialog = NativeAdFbBinding.inflate(fragment.E());
        // Create native UI using the ad metadata.
        NativeAdLayout nativeAdLayout = inflateNativeAdDialog.root;
        unifiedAdView.setVisibility(View.VISIBLE);
        // The container is emptied first, so repeated calls leave one ad layout in it rather than
        // a stack.
        unifiedAdView.removeAllViews();
        unifiedAdView.addView(nativeAdLayout);

        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(fragment.activity, nativeAd, nativeAdLayout);
        inflateNativeAdDialog.adChoicesContainer.removeAllViews();
        inflateNativeAdDialog.adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        inflateNativeAdDialog.primaryText.setText(nativeAd.getAdvertiserName());
        if (nativeAd.hasCallToAction()) {
            inflateNativeAdDialog.ctaButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the button but keeps its space in the layout.
            inflateNativeAdDialog.ctaButton.setVisibility(View.INVISIBLE);
        }
        inflateNativeAdDialog.ctaButton.setText(nativeAd.getAdCallToAction());
        inflateNativeAdDialog.secondaryText.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(inflateNativeAdDialog.primaryText);
        clickableViews.add(inflateNativeAdDialog.ctaButton);
        // Only the title text and the call-to-action button are registered as clickable; iconView
        // fills the icon argument.
        nativeAd.registerViewForInteraction(nativeAdLayout, inflateNativeAdDialog.iconView, clickableViews);
    }

    public final void loadMoPubNative(String id) {

        try {

            // Maps the ids in native_ad_mp to the title, text, icon, call-to-action, privacy icon
            // and ad choices container that the static renderer fills.
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_mp)
                    .titleId(R.id.primary)
                    .textId(R.id.secondary)
                    .iconImageId(com.mopub.mobileads.R.id.icon)
                    .callToActionId(R.id.cta)
                    .privacyInformationIconImageId(R.id.privacyIconImg)
                    .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                    .build();

            com.mopub.nativeads.MoPubNative moPubNative = new com.mopub.nativeads.MoPubNative(activity, id, new com.mopub.nativeads.MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(final com.mopub.nativeads.NativeAd nativeAd) {
                    Timber.i("M() onNativeLoad()");
                    try {
                        // The ad can arrive after the view is destroyed, so the wrapper is touched
                        // only while T() holds and the binding exists.
                        if (T() && binding != null) {
                            // Any earlier ad view is removed so the wrapper holds a single ad.
                            binding.adWrapper.removeAllViews();
                            binding.adWrapper.addView(nativeAd.createAdView(activity, binding.adWrapper));
                            nativeAd.renderAdView(binding.adWrapper);
                            nativeAd.prepare(binding.adWrapper);
                            binding.adWrapper.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

                @Override
                public void onNativeFail(com.mopub.nativeads.NativeErrorCode errorCode) {
                    Timber.i("M() onNativeFail: " + errorCode);
                    // A failed request switches this slot to a Unity banner.
                    showUnityBanner(GameFragment.this);
                }
            });

            MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

            FacebookTemplateRenderer fbTemplateRenderer =
                    new FacebookTemplateRenderer(new NativeAdViewAttributes(activity));

            HashMap<String, Object> localExtras = new HashMap<>();
            localExtras.put("ad_choices_placement", 1);
            moPubNative.setLocalExtras(localExtras);

            // makeRequest comes after setLocalExtras and both registerAdRenderer calls, so the
            // request goes out with them in place.
            moPubNative.registerAdRenderer(adRenderer);
            moPubNative.registerAdRenderer(fbTemplateRenderer);
            moPubNative.makeRequest();

        } catch (Throwable t) {
            // A setup failure is only printed; adWrapper stays hidden as z0 left it.
            t.printStackTrace();
        }

    }

    /**
     * Handles request code 1234, the code ScratchCardOpenCallback uses when it starts
     * ScratchCardOpenActivity. Only a RESULT_OK result that carries a "wallet" extra is acted on.
     */
    @Override
    public void a0(int requestCode, int resultCode, Intent data) {
        Timber.i("onActivityResult()");
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.i("onActivityResult() 2");
                if (data != null) {
                    try {
                        if (data.getSerializableExtra("wallet") != null) {
                            UserWallet wallet = (UserWallet) data.getSerializableExtra("wallet");
                            l_2 parentFrag = J;
                            // The wallet update and the list reload happen only when J is a
                            // WithdrawFragment; otherwise the result is ignored.
                            if (parentFrag != null && parentFrag instanceof WithdrawFragment) {
                                ((WithdrawFragment) parentFrag).updateWallet(wallet);
                                loadData2();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The base class receives every result, whether or not it was handled above.
        super.a0(requestCode, resultCode, data);
    }

    public final void loadData2() {
        Timber.i("loadData()");
        String url;

        if (historyMode) {
            url = AppConstants.SCRATCH_HISTORY_URL;
        } else {
            url = AppConstants.SCRATCH_CARDS_URL;
        }

        new b.p.a.j.a_2<ResObject<SW>>(url)
                .a(new ProgressRequestCallback<ResObject<SW>>(activity) {
                    @Override
                    public void e(final b.p.a.i.d_2<ResObject<SW>> response) {
                        try {
                            // A late response, a failed one or one without data changes nothing.
                            // Otherwise adapter.p_3 is cleared before the new scratches are passed
                            // to adapter.f.
                            if (T() && binding != null && response != null && response.c() && response.a.getData() != null) {
                                adapter.p_3.clear();
                                adapter.f(response.a.getData().getScratches());
                                l_2 parentFrag = J;
                                if (parentFrag != null && parentFrag instanceof WithdrawFragment) {
                                    UserWallet wallet = response.a.getData().getWallet();
                                    ((WithdrawFragment) parentFrag).updateWallet(wallet);
                                    double amount = response.a.getData().getWithdraw_amount();
                                    Timber.d("getWithdraw_amount: " + amount);
                                    // The wallet is always passed on, but the withdraw amount only
                                    // when it is positive: 0.0 leaves WithdrawFragment's current
                                    // amount in place.
                                    if (amount > 0) {
                                        ((WithdrawFragment) parentFrag).updateWithdrawAmount(amount);
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
    }

    // current activity
    @Override
    public void c0(Context context) {
        super.c0(context);
        // Both casts throw ClassCastException unless the context is an Activity that implements
        // Navigator.
        activity = (Activity) context;
        host = (Navigator) context;
    }

    // fetching arguments
    @Override
    public void f0(Bundle savedState) {
        super.f0(savedState);
        Bundle bundle = u_2;
        if (bundle != null) {
            // Without arguments or without the key, historyMode stays false and the open cards are
            // shown.
            historyMode = bundle.getBoolean("isHistory", false);
        }
    }

    // main view
    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WinnerBinding.inflate(inflater);
        b.s.a.b_2.e(binding.root);
        return binding.root;
    }


    @Override
    public void k0() {
        // Unhooks the list from the adapter and clears the adapter's w, which z0 sets to a
        // ScratchCardClickListener built with this fragment.
        try {
            binding.ticketList.setAdapter(null);
            if (adapter != null) {
                adapter.w = null;
            }
            if (nativeAd != null) {
                // The ad is destroyed and dropped, so the next z0 creates a new one.
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The binding is dropped only when App.getInstance2().isBindingNull() returns true;
        // otherwise the old binding is kept.
        if (App.getInstance2().isBindingNull())
            binding = null;

        // marks the lifecycle callback as handled
        S = true;
    }

    // on view got created
    @Override
    public void z0(View view, Bundle savedInstanceState) {
        // History mode shows tab_my_scratch_cards as the title; otherwise nav_scratch_cards is
        // shown.
        host.showText(historyMode ? O().getString(R.string.tab_my_scratch_cards) : O().getString(R.string.nav_scratch_cards));

        binding.container.setBackgroundResource(0);

        binding.ticketList.setLayoutManager(new GridLayoutManager(activity, 2));
        // The adapter exists before loadData2 starts, so the response callback has an adapter to
        // fill.
        binding.ticketList.setAdapter(adapter = new ScratchAdapter());

        loadData2();

        // Card clicks go to a ScratchCardClickListener built with this fragment.
        adapter.w = new ScratchCardClickListener(this);

        try {
            // The ad slot starts hidden; the MoPub path makes it visible once an ad loads.
            binding.adWrapper.setVisibility(View.GONE);
            String pid = b.l.f.f0.j_2.d().f("mp_native_banner_scratch");
            Timber.i("placement_id: " + pid);
            // MoPub runs only when MOPUB_NB_S is "T" and a placement id exists. For example, "T"
            // with an empty id still falls through to the Facebook native ad.
            if (b.l.f.f0.j_2.d().f("MOPUB_NB_S").equals("T") && pid.length() > 0) {
                loadMoPubNative(pid);
            } else {
                // The Facebook ad uses the fb_native_banner_scratch placement and reports its
                // events to a ProfileNativeAdHandler built with this fragment.
                nativeAd = new NativeAd(activity, S(R.string.fb_native_banner_scratch));
                ProfileNativeAdHandler listener = new ProfileNativeAdHandler(this);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
            }
        } catch (Exception e) {
            // Any exception here leaves the ad slot hidden.
            e.printStackTrace();
        }

    }

    /**
     * Binds Scratchcard items into item_scratch cells. It starts with null data and is filled by
     * loadData2.
     */
    public class ScratchAdapter extends b_2 {

        public ScratchAdapter() {
            super(R.layout.item_scratch, null);
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void h(BaseViewHolder viewHolder, Object item) {
            Scratchcard card = (Scratchcard) item;

            b.s.a.b_2.e(viewHolder.itemView);

            // set title
            viewHolder.setText(com.mopub.mobileads.R.id.title, card.getTitle());

            // coin or free
            try {
                // tago holds the card's cost as text: "25" is shown as 25, while "0" or a negative
                // number shows FREE. A non-numeric value throws, is caught, and leaves the text as
                // it was.
                viewHolder.setText(R.id.tago, Integer.parseInt(card.getTago()) > 0 ? card.getTago() : "FREE");
            } catch (Throwable t) {
                t.printStackTrace();
            }


            // color and text change
            MaterialCardView cardView = (MaterialCardView) viewHolder.getView(R.id.card);
            // Status 2 cards are drawn as finished: a white card, black result text and no cost
            // button. Each property set in one branch is set again in the other, because a
            // recycled holder keeps the values of its previous card.
            if (card.getStatus() == 2) {
                cardView.setCardBackgroundColor(Color.WHITE);
                if (card.getAmount() > 0) {
                    // "#.##" keeps up to two decimals and drops trailing zeros: 5.0 shows as 5 and
                    // 3.456 as 3.46, each followed by the app currency symbol.
                    viewHolder.setText(com.mopub.mobileads.R.id.title, "You won\n".concat(new DecimalFormat("#.##").format(card.getAmount())).concat(App.getInstance2().getCurrencySymbol()));
                } else {
                    viewHolder.setText(com.mopub.mobileads.R.id.title, "Better luck next time!");
                }

                viewHolder.setTextColor(com.mopub.mobileads.R.id.title, Color.BLACK);
                viewHolder.getView(R.id.tago).setVisibility(View.GONE);
                // An image load failure is only printed; the rest of the cell still binds.
                try {
                    ((b.e.a.h_2) b.e.a.b_2.e(activity).n(2131231298).i(2131231094)).A((ImageView) viewHolder.getView(com.mopub.mobileads.R.id.image));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Other cards get the primary color, a white title and a visible cost button with
                // a start icon. Their image is loaded from the card's URL after toAbsoluteUrl.
                cardView.setCardBackgroundColor(GameFragment.this.O().getColor(R.color.colorPrimary));
                viewHolder.setTextColor(com.mopub.mobileads.R.id.title, Color.WHITE);
                viewHolder.getView(R.id.tago).setVisibility(View.VISIBLE);
                MaterialButton tago = (MaterialButton) viewHolder.getView(R.id.tago);
                tago.setCompoundDrawablesRelativeWithIntrinsicBounds(2131230877, 0, 0, 0);
                try {
                    ((b.e.a.h_2) b.e.a.b_2.e(activity).p(app.util.AppUtils.toAbsoluteUrl(card.getImage())).i(2131231094)).A((ImageView) viewHolder.getView(com.mopub.mobileads.R.id.image));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
