/*
 * Shows a grid of tickets, runs each ticket's countdown, mixes native ad rows into the list and
 * drives an ad-gated ticket purchase. c0 must run before z0, because z0 uses the activity and
 * Navigator host stored there. z0 then builds the grid and TicketAdapter and requests the ticket
 * list from TICKET_LIST_URL. A purchase starts in loadMoPubInterstitial, which shows a progress
 * dialog and picks MoPub or Facebook by the "MOPUB_TB" value. The Facebook path falls back to
 * Unity on error and calls purchaseTicket on load, which dismisses the progress dialog and posts
 * the ticket id. j0 and k0 cancel the shared countdown timer.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.ads.UnityAds;

import app.listeners.DialogCancelClickListener;
import app.config.AppConstants;
import app.ui.binding.TicketsBinding;
import app.net.Navigator;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class TicketManager extends f.o.c.l_2 {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Column count for the vertical grid built in z0.
     */
    public int spanCount = 2;

    /**
     * Set by loadFacebookInterstitial and checked by showInterstitial, which shows it only while
     * it is loaded and not invalidated.
     */
    public InterstitialAd facebookInterstitial;
    public TicketsBinding binding;
    public TicketAdapter adapter;
    /**
     * Created in loadMoPubInterstitial only when the "MOPUB_TB" value is "T"; showInterstitial
     * tries it first when it is ready.
     */
    public MoPubInterstitial moPubInterstitial;
    /**
     * The attached context cast to Navigator in c0; z0 uses it to show the screen title.
     */
    public Navigator titleHost;
    /**
     * Built in insertAdPlaceholders; the MoPub branch of the adapter asks it whether a position is
     * an ad position.
     */
    public AdapterHelper adapterHelper;
    /**
     * Cleared together with its listener in k0, so a late ad callback does not reach this object
     * after teardown.
     */
    public NativeAdsManager nativeAdsManager;
    public Activity activity;

    /**
     * Read once when the object is built; only the exact string "T" enables the MoPub branch for
     * ad rows in h(), and any other value keeps those rows on the Facebook native path.
     */
    public boolean moPubNativeEnabled = b.l.f.f0.j_2.d().f("MOPUB_N_TL").equals("T");

    @Override
    public View i0(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The inflated binding is kept in the field before its root is returned, because z0, the
        // ad callbacks and the adapter read binding later.
        return (binding = TicketsBinding.inflate(inflater)).getRoot();
    }

    @Override
    public void j0() {
        super.j0();

        // adapter or its timer may still be null if the list never loaded; the catch turns that
        // case into a printed stack trace instead of a crash.
        try {
            adapter.countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void k0() {
        // The listener is removed before the manager is dropped, so a load result that arrives
        // late does not call back into this object.
        if (nativeAdsManager != null) {
            nativeAdsManager.setListener(null);
            nativeAdsManager = null;
        }

        // The list is detached and the countdown cancelled so ticks stop touching views after
        // teardown; the null check on the timer covers a list that never started one.
        binding.ticketList.setAdapter(null);
        if (adapter != null) {
            if (adapter.countDownTimer != null) adapter.countDownTimer.cancel();
            adapter.w = null;
        }

        // binding is cleared only when App.getInstance2().isBindingNull() returns true; otherwise
        // the reference is kept.
        if (App.getInstance2().isBindingNull()) binding = null;

        super.k0();
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        // Both casts need the context to be an Activity that implements Navigator; any other
        // context throws ClassCastException here.
        this.activity = (Activity) context;
        titleHost = (Navigator) context;
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        titleHost.showText(O().getString(R.string.tickets));

        // The ad wrapper is hidden at this point.
        binding.adWrapper.setVisibility(View.GONE);

        // A vertical grid with spanCount columns, 2 by default. The adapter is stored in the field
        // at the moment it is attached, so later callbacks can reach it.
        binding.ticketList.setLayoutManager(new GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false));
        binding.ticketList.setAdapter(adapter = new TicketAdapter());
        binding.ticketList.setNestedScrollingEnabled(false);

        adapter.v = new GridSpanLookup(this);
        adapter.w = new ItemClickListener(this);
        adapter.x = new WinnersItemClickListener(this);

        // Requests the ticket list; TicketListCallback2 receives the result together with this
        // object and the activity.
        new b.p.a.j.a_2<>(AppConstants.TICKET_LIST_URL).a(new TicketListCallback2(this, activity));

        // Analytics logging is wrapped so that a failure there cannot stop the screen from being
        // set up.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Tickets");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).a("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of a purchase: shows a "Loading..." progress dialog, which purchaseTicket later
     * dismisses, then loads an interstitial from MoPub when the "MOPUB_TB" value equals "T" and
     * from Facebook otherwise. Any Throwable during the MoPub setup, for example a null lookup
     * result failing on equals, also sends the flow to Facebook.
     */
    public final void loadMoPubInterstitial(final Ticket ticket) {
        try {
            app.dialog.ProgressDialogHelper.showProgress(this.activity, "Loading...");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            final String isMpEnabled = b.l.f.f0.j_2.d().f("MOPUB_TB");
            if (isMpEnabled.equals("T")) {
                moPubInterstitial = new MoPubInterstitial(activity, S(R.string.mp_int_ticket_buy));
                moPubInterstitial.load();
                // The listener is given the ticket so the MoPub result can continue the same
                // purchase.
                moPubInterstitial.setInterstitialAdListener(new TicketInterstitialListener2(this, ticket));
            } else {
                loadFacebookInterstitial(ticket);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            loadFacebookInterstitial(ticket);
        }
    }

    /**
     * Each call creates a new Facebook interstitial and replaces the field; the listener below
     * decides what happens after load, dismissal or error.
     */
    public final void loadFacebookInterstitial(final Ticket ticket) {
        facebookInterstitial = new InterstitialAd(activity, S(R.string.fb_int_ticket_buy));

        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After the ad is closed, performAction runs only while T() is true and binding is
                // non-null.
                Timber.d("loadIntFB onInterstitialDismissed()");
                if (T() && binding != null) {
                    performAction(TicketManager.this);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.d("loadIntFB onError() " + adError.getErrorMessage() + "\tID:: " + ad.getPlacementId());
                int defaultIndex = DEFAULT_INDEX;
                // On a Facebook error the flow moves to Unity and passes the ticket to
                // UnityLoadListener; nothing is loaded while T() is false.
                if (T()) {
                    UnityAds.load(S(R.string.unity_int_ticket_buy), new UnityLoadListener(TicketManager.this, ticket));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Timber.d("loadIntFB onAdLoaded() " + ad.getPlacementId());
                // The purchase is posted as soon as the ad loads, not after it is shown; showing
                // the ad is left to showInterstitial.
                if (T() && binding != null) {
                    purchaseTicket(TicketManager.this, ticket);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Builds and shows a dialog for one ticket, with its title, HTML description, image and a coin
     * button whose label and visibility follow the ticket's state.
     */
    public final void showTicketDialog(final Ticket ticket) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ticket, null);
        b.s.a.b_2.e(view);
        final ImageView image = view.findViewById(R.id.image), close = view.findViewById(R.id.close);
        final MaterialButton exp = view.findViewById(R.id.exp);
        final TextView desc = view.findViewById(R.id.desc);
        ((TextView) view.findViewById(R.id.title)).setText(ticket.getTitle());
        // The description is parsed as HTML, so markup in it is rendered rather than shown as raw
        // text.
        desc.setText(android.text.Html.fromHtml(ticket.getDescription()));

        final f.b.c.g_2 dialog = new f.b.c.g_2.a_2(activity, R.style.com_facebook_auth_dialog).setView(view).create();
        dialog.show();

        // An image load failure is only printed; the dialog stays shown with the rest of its
        // content.
        try {
            b.e.a.b_2.e(activity).p(app.util.AppUtils.toAbsoluteUrl(ticket.getImage())).A(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final TextView coin = view.findViewById(R.id.coin);

        // Coins of "0", in any case, read as "Free"; coins "50" give "50 " followed by the
        // exchange string.
        coin.setText(String.format("%s %s", ticket.getCoins().equalsIgnoreCase("0") ? "Free" :
                ticket.getCoins(), activity.getString(R.string.exchange)));

        // Tapping the coin button hands the ticket and this dialog to TicketDeleteClickListener.
        coin.setOnClickListener(new TicketDeleteClickListener(this, ticket, dialog));

        // Expiry is checked before sold-out, so a ticket with time 0 shows "Expired" in red even
        // when every place is taken. The coin button appears only while time is positive and
        // participated differs from total.
        if (ticket.getTime() <= 0) {
            exp.setVisibility(View.VISIBLE);
            coin.setVisibility(View.GONE);
            exp.setText("Expired");
            exp.setTextColor(activity.getResources().getColor(R.color.red_500));
        } else if (ticket.getParticipated().equals(ticket.getTotalUser())) {
            coin.setVisibility(View.GONE);
            exp.setText("All Sold");
            exp.setVisibility(View.VISIBLE);
        } else {
            exp.setVisibility(View.GONE);
            coin.setVisibility(View.VISIBLE);
        }

        close.setOnClickListener(new DialogCancelClickListener(dialog));
    }

    /**
     * Posts ticket_id to BUY_TICKET_URL, and the response is handled by PurchaseCallback.
     */
    public static void purchaseTicket(final TicketManager mgr, final Ticket ticket) {
        try {
            // Closes the progress dialog opened by loadMoPubInterstitial before the request goes
            // out; a failure here is printed and does not block the purchase.
            app.dialog.ProgressDialogHelper.dismissProgress();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        final b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.BUY_TICKET_URL);
        request.f("ticket_id", ticket.getId());
        request.a(new PurchaseCallback(mgr, mgr.activity, ticket));
    }

    /**
     * Only logs. showInterstitial calls it when no ad is ready, and the Facebook listener calls it
     * after dismissal.
     */
    public static void performAction(final TicketManager mgr) {
        Timber.i("performAction()");
    }

    // An ad placeholder goes at every seventh position of the list.
    public static void insertAdPlaceholders(final TicketManager mgr, final int size) {
        // Returns without changes when s() is null, T() is false or binding is null.
        if (mgr.s() == null || !mgr.T() || mgr.binding == null) return;

        // Rebuilt on every call with 0 and 7, the same start and spacing that the loop below uses
        // for placeholders.
        mgr.adapterHelper = new AdapterHelper(mgr.activity, 0, 7);

        for (int i = 0; i < size; i++) {
            // Only multiples of 7 are visited: with size 15, i takes the values 0, 7 and 14.
            if (i % 7 == 0) {
                Timber.i("Add @ " + i);
                // An item that is already type 2 is left alone, so this loop never passes a second
                // Ticket(2) for a position that already holds one.
                if (((Ticket) mgr.adapter.l(i)).getItemType() != 2) {
                    mgr.adapter.d(i, new Ticket(2));
                }
                try {
                    // At i equal to 0, the list is scrolled to the top only if it has not been
                    // scrolled yet, which keeps the first row in view.
                    if (i == 0 && mgr.binding.ticketList.computeVerticalScrollOffset() == 0) {
                        mgr.binding.ticketList.scrollToPosition(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a Facebook NativeAdsManager and hands it to the adapter through initAds, which also
     * empties the per-slot ad cache. It then loads ads and attaches NativeAdInsertListener with
     * both indexes.
     */
    public static void loadNativeAds(final TicketManager mgr, int adIndex, int index) {
        try {
            // The requested count is adIndex, except that adIndex 0 with index above 0 asks for 1.
            // For example, adIndex 0 and index 3 give 1, adIndex 0 and index 0 give 0, and adIndex
            // 4 gives 4.
            mgr.nativeAdsManager = new NativeAdsManager(
                    mgr.activity, mgr.S(R.string.fb_native_ticket_list),
                    (adIndex == 0 && index > 0) ? 1 : adIndex);
            mgr.adapter.initAds(mgr.nativeAdsManager);
            mgr.nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
            mgr.nativeAdsManager.setListener(new NativeAdInsertListener(mgr, adIndex, index));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries one source at a time in this order: a ready MoPub ad, then a loaded Facebook ad that
     * is not invalidated, then a Unity placement in READY state. When none is available,
     * performAction runs directly so the flow continues without an ad.
     */
    public static void showInterstitial(final TicketManager mgr) {
        if (mgr.moPubInterstitial != null && mgr.moPubInterstitial.isReady()) {
            mgr.moPubInterstitial.show();
        } else if (mgr.facebookInterstitial != null && mgr.facebookInterstitial.isAdLoaded() &&
                !mgr.facebookInterstitial.isAdInvalidated()) {
            mgr.facebookInterstitial.show();
        } else if (UnityAds.getPlacementState(mgr.S(R.string.unity_int_ticket_buy)
        ) == UnityAds.PlacementState.READY) {
            UnityAds.show(mgr.activity, mgr.S(R.string.unity_int_ticket_buy),
                    new UnityShowListener(mgr));
        } else {
            performAction(mgr);
        }
    }

    /**
     * Opens the dialog for the ticket whose id is stored under "id" in the Bundle held in u_2.
     * This happens only when v() is non-null, the adapter exists and adapter.p_3 contains a
     * matching Ticket.
     */
    public static void openTicketFromNotification(final TicketManager mgr) {
        Timber.d("handleNotification()");
        try {
            final Bundle arguments = mgr.u_2;
            // contains and indexOf compare a Ticket built from the id through Ticket.equals, so
            // whether a match is found depends on how Ticket compares; with no match, nothing
            // happens.
            if (arguments != null && arguments.getString("id") != null && mgr.v() != null
                    && mgr.adapter != null && mgr.adapter.p_3.contains(
                    new Ticket(arguments.getString("id")))) {
                final Ticket ticket = (Ticket) mgr.adapter.l(mgr.adapter.p_3.indexOf(
                        new Ticket(arguments.getString("id"))));
                if (ticket != null) {
                    Timber.i("handleNotification(): " + ticket);
                    mgr.showTicketDialog(ticket);
                    // Logs a view_item event with source "Notification"; failures here are printed
                    // and leave the dialog open.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, ticket.getId());
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, ticket.getTitle());
                        bundle.putString("source", "Notification");
                        bundle.putString("content_type", "Ticket open");
                        FirebaseAnalytics.getInstance(mgr.v()).a("view_item", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Timber.d("ticket is null");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter for two row kinds, tickets and native ad placeholders; it also owns the Facebook ad
     * cache and the shared countdown timer.
     */
    public class TicketAdapter extends b.f.a.a.a.a_2 {
        // outer fragment, for listeners declared outside this class
        public final TicketManager fragment = TicketManager.this;
        /**
         * Compared with getItemViewType when binding and with Ticket.getItemType in the countdown;
         * insertAdPlaceholders creates ad rows as Ticket(2), which matches ITEM_TYPE_AD.
         */
        private static final int ITEM_TYPE_TICKET = 1, ITEM_TYPE_AD = 2;

        public NativeAdsManager adsManager;
        /**
         * Per-slot cache of Facebook ads, indexed by position / 7 and padded with nulls; initAds
         * replaces it with an empty list.
         */
        public List<NativeAd> nativeAds;
        public NativeAdViewAttributes adViewAttributes;
        /**
         * Full width and one third of the screen height, computed in initAds.
         */
        public LinearLayout.LayoutParams adLayoutParams;
        /**
         * Shown in ad rows that get no ad; it is detached from any previous parent before each
         * reuse.
         */
        public View fallbackView;
        /**
         * Started by startCountdown and cancelled by j0 and k0.
         */
        public CountDownTimer countDownTimer;

        public TicketAdapter() {
            super(null);

            t(ITEM_TYPE_TICKET, R.layout.item_ticket);
            t(ITEM_TYPE_AD, R.layout.native_container_ticket);
            c(R.id.exp);
        }

        /**
         * After the normal bind, ticket rows get their timer text rewritten from the ticket's
         * current time in seconds, so 3725 shows as "1:02:05". Errors are printed so that one bad
         * row does not stop binding.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
            super.onBindViewHolder(holder, position, payloads);

            try {
                if (holder.getItemViewType() == ITEM_TYPE_TICKET) {
                    Ticket t = (Ticket) p_3.get(position);
                    holder.setText(R.id.timer, DateUtils.formatElapsedTime(t.getTime()));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Fills one row according to its view type: ticket rows get text, state-dependent
         * visibility and an image, and ad rows get a MoPub or Facebook native ad.
         */
        @Override
        public void h(BaseViewHolder helper, Object item) {
            // Every item is cast to Ticket, including ad rows, since the placeholders are
            // Ticket(2) objects.
            final Ticket ticket = (Ticket) item;
            b.s.a.b_2.e(helper.itemView);

            Timber.i("convert:" + helper.getAdapterPosition() + "\tgetItemViewType: " +
                    helper.getItemViewType() + "\titemType: " + ticket.getItemType());

            switch (helper.getItemViewType()) {
                case ITEM_TYPE_TICKET:

                    helper.setText(R.id.title, ticket.getTitle()).setText(R.id.coin, ticket.getCoins().
                            equalsIgnoreCase("0") ? "Free" : ticket.getCoins()).setText(R.id.timer,
                            DateUtils.formatElapsedTime(ticket.getTime())).setText(R.id.participated,
                            android.text.Html.fromHtml("\uD83C\uDF9F").toString() + ticket.
                                    getParticipated() + "/" + ticket.getTotalUser());

                    // Row state is chosen in this order: time of 0 or less first, then sold out,
                    // then active.
                    if (ticket.getTime() <= 0) {
                        helper.getView(R.id.coin).setVisibility(View.GONE);
                        // With no winners yet, the row shows the waiting view; once there are
                        // winners, it offers "See Winners" and turns the timer red.
                        try {
                            if (ticket.getWinners().size() == 0) {
                                helper.getView(R.id.waiting).setVisibility(View.VISIBLE);
                                helper.getView(R.id.exp).setVisibility(View.GONE);
                            } else {
                                helper.getView(R.id.waiting).setVisibility(View.GONE);
                                helper.getView(R.id.exp).setVisibility(View.VISIBLE);
                                helper.setText(R.id.exp, "See Winners");
                                helper.setTextColor(R.id.timer, activity.getResources().getColor(R.color.red_500));
                            }
                        } catch (Exception e) {
                            // If getWinners fails, for example because it returns null and size()
                            // throws, the row falls back to the "See Winners" state.
                            helper.getView(R.id.waiting).setVisibility(View.GONE);
                            helper.getView(R.id.exp).setVisibility(View.VISIBLE);
                            helper.setText(R.id.exp, "See Winners");
                            helper.setTextColor(R.id.timer, activity.getResources().getColor(R.color.red_500));
                        }
                    } else if (ticket.getParticipated().equals(ticket.getTotalUser())) {
                        helper.getView(R.id.waiting).setVisibility(View.GONE);
                        helper.getView(R.id.coin).setVisibility(View.GONE);
                        helper.getView(R.id.exp).setVisibility(View.VISIBLE);
                        helper.setText(R.id.exp, "All Sold");
                    } else {
                        helper.getView(R.id.waiting).setVisibility(View.GONE);
                        helper.getView(R.id.coin).setVisibility(View.VISIBLE);
                        helper.getView(R.id.exp).setVisibility(View.GONE);
                        // Active tickets show the coin button and a green timer.
                        helper.setTextColor(R.id.timer, Color.parseColor("#328B07"));
                    }
                    try {
                        b.e.a.b_2.e(activity).p(app.util.AppUtils.toAbsoluteUrl(ticket.getImage()))
                                .A((ImageView) helper.getView(R.id.image));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case ITEM_TYPE_AD:

                    // Looked up on every ad-row bind; an empty value keeps the row on the Facebook
                    // path.
                    final String MP_NATIVE = b.l.f.f0.j_2.d().f("mp_native_ticket_list");

                    // MoPub is used only when moPubNativeEnabled is set, adapterHelper marks this
                    // position as an ad position and the key is non-empty; in every other case a
                    // Facebook ad is rendered.
                    if (moPubNativeEnabled &&
                            adapterHelper.isAdPosition(helper.getAdapterPosition()) && MP_NATIVE.length() > 0) {
                        Timber.d("MP AD VISIBLE");
                        LinearLayout adView = helper.getView(R.id.adView);
                        // A new MoPubNative request is made on every bind of such a row, and
                        // MoPubNativeLoadListener2 receives the result together with the row's
                        // container.
                        MoPubNative mpn = new MoPubNative(activity, MP_NATIVE, new MoPubNativeLoadListener2(this, adView));
                        ViewBinder admobBinder = new ViewBinder.Builder(R.layout.native_ad_mp_list)
                                .titleId(R.id.primary).textId(R.id.secondary)
                                .mainImageId(R.id.mainImg)
                                .iconImageId(R.id.icon).callToActionId(R.id.cta)
                                .privacyInformationIconImageId(R.id.privacyIconImg).build();
                        // The Google renderer is registered only when "ADMOB_AD_ON" equals "T",
                        // and in that case ahead of the static and Facebook template renderers.
                        if (b.l.f.f0.j_2.d().f("ADMOB_AD_ON").equals("T")) {
                            mpn.registerAdRenderer(new GooglePlayServicesAdRenderer(new GooglePlayServicesViewBinder.Builder(R.layout.native_ad_mp_list)
                                    .titleId(R.id.primary)
                                    .textId(R.id.secondary)
                                    .mediaLayoutId(R.id.mainImg)
                                    .iconImageId(R.id.icon)
                                    .callToActionId(R.id.cta)
                                    .privacyInformationIconImageId(R.id.privacyIconImg)
                                    .build()));
                        }
                        mpn.registerAdRenderer(new MoPubStaticNativeAdRenderer(admobBinder));
                        mpn.registerAdRenderer(new FacebookTemplateRenderer(new NativeAdViewAttributes(activity)));
                        mpn.makeRequest();
                    } else {

                        Timber.i("NATIVE_FB:" + helper.getAdapterPosition());

                        NativeAd nativeAd = null;
                        try {
                            // Ads are cached by slot, position / 7. Position 14 uses slot 2 and
                            // reuses that ad on rebind once that slot has been filled.
                            final int slot = helper.getAdapterPosition() / 7;
                            // Reuses the cached ad for the slot; position 7 maps to slot 1, so
                            // rebinding that row shows the same ad instead of taking a new one.
                            if (nativeAds != null && nativeAds.size() > slot && nativeAds.get(slot) != null) {
                                nativeAd = nativeAds.get(slot);
                            } else {
                                // Otherwise the next ad comes from adsManager. If initAds has not
                                // run, adsManager is null, and the outer catch shows the fallback
                                // view instead.
                                nativeAd = adsManager.nextNativeAd();

                                // An invalidated ad is neither rendered nor cached.
                                if (nativeAd != null && !nativeAd.isAdInvalidated()) {
                                    while (nativeAds.size() <= slot) nativeAds.add(null);
                                    // Padding with nulls first lets set work for a slot past the
                                    // current end: a cache of size 1 with slot 2 is padded to size
                                    // 3 before the set.
                                    nativeAds.set(slot, nativeAd);
                                } else {
                                    Timber.w("FB_AD is invalidated!");
                                    nativeAd = null;
                                }
                            }

                            if (nativeAd != null) {
                                // The ad is rendered with the colours and font set in initAds and
                                // placed in the row at one third of the screen height, replacing
                                // whatever the container held.
                                final View adView = NativeAdView.render(activity, nativeAd, adViewAttributes);
                                LinearLayout nativeAdContainer = helper.getView(R.id.adView);
                                nativeAdContainer.removeAllViews();
                                nativeAdContainer.addView(adView, adLayoutParams);
                            } else {
                                try {
                                    // Without an ad, the fallback view is used only at position 0;
                                    // other ad rows keep whatever their container already holds.
                                    if (helper.getAdapterPosition() == 0 && fallbackView != null) {
                                        LinearLayout nativeAdContainer = helper.getView(R.id.adView);
                                        nativeAdContainer.removeAllViews();
                                        // A View can have only one parent, so it is removed from
                                        // its previous container first; otherwise addView would
                                        // throw IllegalStateException.
                                        if (fallbackView.getParent() != null)
                                            ((ViewGroup) fallbackView.getParent()).removeView(fallbackView);
                                        nativeAdContainer.addView(fallbackView);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Throwable e) {
                            // Any failure on the Facebook path also puts the fallback view in
                            // place, here at any position.
                            e.printStackTrace();

                            try {
                                if (fallbackView != null) {
                                    LinearLayout nativeAdContainer = helper.getView(R.id.adView);
                                    nativeAdContainer.removeAllViews();
                                    if (fallbackView.getParent() != null)
                                        ((ViewGroup) fallbackView.getParent()).removeView(fallbackView);
                                    nativeAdContainer.addView(fallbackView);
                                }
                            } catch (Exception s) {
                                s.printStackTrace();
                            }
                        }
                    }

                    break;
            }
        }

        /**
         * Must run before Facebook ad rows are bound: it stores the manager, starts an empty ad
         * cache and builds the render attributes and layout params.
         */
        public void initAds(NativeAdsManager mgr) {
            adsManager = mgr;
            nativeAds = new ArrayList<>();

            try {
                if (activity != null) {
                    // White title, light grey description, transparent background, white button
                    // and a font from assets; if creating them throws, for example on a missing
                    // font asset, adViewAttributes keeps its earlier value.
                    adViewAttributes = new NativeAdViewAttributes(activity).setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY).setBackgroundColor(Color.TRANSPARENT).
                                    setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/FutuBkIt.ttf"))
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            // Ad height is a third of the screen height in pixels: a height of 2400 gives 800.
            adLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height / 3);
        }

        /**
         * Starts a single timer for the whole list that ticks once a second.
         */
        public void startCountdown() {
            long maxTime = 0;

            // maxTime is the longest remaining ticket time in milliseconds: times of 30 and 90
            // seconds give 90000. Ad rows are skipped, and a list without tickets gives 0.
            for (Ticket ticket : (List<Ticket>) p_3) {
                if (ticket.getItemType() == ITEM_TYPE_TICKET) {
                    maxTime = Math.max(maxTime, ticket.getTime() * 1000L);
                }
            }

            // The timer runs until the longest remaining ticket time has passed, or until k0 or j0
            // cancels it.
            countDownTimer = new CountDownTimer(maxTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The size is read on every tick, so rows added or removed while the timer
                    // runs are taken into account.
                    int ticketCount = p_3.size();

                    for (int i = 0; i < ticketCount; i++) {
                        final Ticket ticket = (Ticket) p_3.get(i);
                        // Each tick takes one second off every ticket still above 0 and notifies
                        // that row with a payload, so the onBindViewHolder above rewrites its
                        // timer text.
                        if (ticket.getItemType() == ITEM_TYPE_TICKET && ticket.getTime() > 0) {
                            ticket.setTime(ticket.getTime() - 1);
                            notifyItemChanged(i, ticket.getTime() - 1);
                        }
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

}
