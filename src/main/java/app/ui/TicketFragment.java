/*
 * Shows the user's tickets in a list with a claim state and a live countdown on each row, and runs
 * the claim flow for a winning ticket. z0 builds TicketAdapter, fetches the ticket list through
 * TicketListCallback, and starts a native ad, an analytics event and a review request.
 * showClaimSheet attaches ClaimClickListener to a bottom sheet; claimTicket loads a MoPub or
 * Facebook interstitial, and a failed Facebook load falls back to Unity Ads. submitTicket posts
 * the claim to WithdrawCallback, and showInterstitial shows the first ready ad or else opens
 * TicketClaimActivity directly. Ad and timer callbacks check binding for null because k0 may clear
 * it while they are still pending.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.TicketClaimActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import org.jetbrains.annotations.NotNull;

import app.config.AppConstants;
import app.ui.binding.InputFormBinding2;
import app.ui.binding.TicketsBinding;
import app.net.Navigator;

import java.util.List;
import timber.log.Timber;

public class TicketFragment extends f.o.c.l_2 {

    public TicketsBinding binding;
    public TicketAdapter ticketAdapter;

    /**
     * Comes from the attached context in c0, so that context must implement Navigator or the cast
     * there throws ClassCastException.
     */
    public Navigator host;
    public MoPubInterstitial mopubInterstitial;
    public String message;

    public b.l.c.g.a.g.a_2 reviewManager;
    public ReviewInfo reviewInfo = null;
    /**
     * The fragment holds at most one Facebook interstitial and one MoPub interstitial at a time;
     * each is destroyed before it is replaced and again in j0.
     */
    public InterstitialAd facebookInterstitial;
    public Activity activity;
    private NativeAd ticketNativeAd;
    /**
     * The banner inside the claim sheet; a new sheet destroys the previous banner before storing
     * its own.
     */
    private AdView claimBannerAdView;
    public static final int invalidInt = 0;

    @Override
    public void a0(int requestCode, int resultCode, Intent data) {
        super.a0(requestCode, resultCode, data);
        Timber.d("onActivityResult()" + requestCode);
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            if (host != null)
                host.showFragment(R.id.nav_scratchcard, WithdrawFragment.newInstance(1));
        }
    }

    @Override
    public void c0(@NonNull Context context) {
        super.c0(context);
        activity = (Activity) context;
        host = (Navigator) context;
    }

    @Override
    public View i0(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field, and callbacks later test it for null to tell whether the
        // view still exists.
        binding = TicketsBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void j0() {
        super.j0();
        // If the adapter or its timer is null, the NullPointerException is caught and printed, so
        // the ad cleanup below still runs.
        try {
            ticketAdapter.countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ticketNativeAd != null) ticketNativeAd.destroy();
        if (claimBannerAdView != null) claimBannerAdView.destroy();
        if (facebookInterstitial != null) facebookInterstitial.destroy();
        if (mopubInterstitial != null) mopubInterstitial.destroy();
    }

    @Override
    public void k0() {
        // Stops the countdown before the view goes away so onTick stops changing rows. Whether
        // binding is cleared depends on the App-wide flag; the callbacks' null checks cover both
        // cases.
        if (ticketAdapter != null && ticketAdapter.countDownTimer != null) ticketAdapter.countDownTimer.cancel();
        if (App.getInstance().isBindingNull()) binding = null;
        super.k0();
    }

    @Override
    public void z0(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The toolbar text goes through host, which c0 must already have set.
        host.showText(O().getString(R.string.my_tickets));

        binding.ticketList.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is turned off so the list scrolls together with its parent.
        binding.ticketList.setNestedScrollingEnabled(false);
        ticketAdapter = new TicketAdapter();
        binding.ticketList.setAdapter(ticketAdapter);
        // Row child clicks, such as the exp button registered in the adapter constructor, go to
        // TicketChildClickListener with this fragment.
        ticketAdapter.x = new TicketChildClickListener(this);
        String url = AppConstants.myTicketsUrl;
        // Fetches the user's tickets asynchronously; TicketListCallback gets both the fragment and
        // the activity.
        new b.p.a.j.a_2<>(url).a(new TicketListCallback(this, activity));

        // The ad area stays hidden here; NativeAdLoadHandler receives the fragment and the ad to
        // deal with the result.
        binding.adWrapper.setVisibility(View.GONE);

        NativeAd nativeAd;
        nativeAd = new NativeAd(activity, S(R.string.fb_banner_my_ticket));
        // Kept in a field so j0 can destroy it.
        ticketNativeAd = nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadHandler(this, nativeAd)).build());

        // An analytics failure is caught so it cannot stop the review request below.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Tickets");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).a("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        reviewManager = b.l.c.f.w.d_2.s(activity);
        // Requests review info asynchronously; ReviewListener receives the result with the
        // fragment.
        reviewManager.b().b(new ReviewListener(this));
    }

    /**
     * Builds the claim sheet by hand. i always holds the id being looked up, so if a view is
     * missing the loop of checks stops and the exception below names it. For example, if
     * hintAccount is absent, i is R.id.hintAccount and the message ends with that resource's name.
     */
    public final void showClaimSheet(Ticket item) {
        final b.l.c.f.i.d_2 sheet = new b.l.c.f.i.d_2(activity, R.style.BottomSheetDialogTheme);
        View v = LayoutInflater.from(v()).inflate(R.layout.fragment_claim_bottom_sheet, null, false);
        int i = R.id.account;
        TextInputEditText account = v.findViewById(R.id.account);
        if (account != null) {
            i = R.id.adWrapper;
            LinearLayout adWrapper = v.findViewById(R.id.adWrapper);
            if (adWrapper != null) {
                i = R.id.hintAccount;
                TextInputLayout hintAccount = v.findViewById(R.id.hintAccount);
                if (hintAccount != null) {
                    i = R.id.logo;
                    AppCompatImageView logo = v.findViewById(R.id.logo);
                    if (logo != null) {
                        i = R.id.note;
                        TextView note = v.findViewById(R.id.note);
                        if (note != null) {
                            i = R.id.submit;
                            ImageView submit = v.findViewById(R.id.submit);
                            if (submit != null) {
                                InputFormBinding2 binding = new InputFormBinding2((FrameLayout) v, account, adWrapper, hintAccount, logo, note, submit);
                                // The banner is only requested while the activity is not
                                // finishing. A failure while building or loading it is caught, and
                                // the sheet is still shown.
                                if (!activity.isFinishing()) {
                                    try {
                                        PreferenceManager.getDefaultSharedPreferences(activity);
                                        binding.contentLayout.setVisibility(View.GONE);
                                        binding.contentLayout.setVisibility(View.GONE);
                                        AdView adView = new AdView(activity, activity.getResources().getString(R.string.fb_banner_claim_bottom_sheet), AdSize.RECTANGLE_HEIGHT_250);
                                        if (claimBannerAdView != null) claimBannerAdView.destroy();
                                        claimBannerAdView = adView;
                                        // ClaimBannerAdListener gets the sheet binding so it can
                                        // act on this sheet's ad area.
                                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new ClaimBannerAdListener(this, binding, adView)).build());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                b.s.a.b_2.e(binding.rootView);

                                // The input's hint and label text come from the ticket, so each
                                // ticket type can ask for its own kind of input.
                                binding.inputLayout.setHint(item.getHint());

                                try {
                                    // Logo loading errors are caught, so the sheet still opens
                                    // without the image.
                                    b.e.a.b_2.e(activity)
                                            .p(app.util.AppUtils.toAbsoluteUrl(item.getLogo()))
                                            .A(binding.iconImage);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                binding.errorText.setText(item.getInputLabel());
                                sheet.setContentView(binding.rootView);
                                sheet.show();
                                // The submit icon gets its listener only after the sheet is shown;
                                // the listener gets the ticket, the sheet and the binding.
                                binding.trailingIcon.setOnClickListener(new ClaimClickListener(this, item, sheet, binding));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String missingId = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shows a progress dialog, then picks the ad network from the remote value MOPUB_TC: exactly
     * "T" selects MoPub. Any other value, or any Throwable such as a null value reaching equals,
     * falls back to Facebook.
     */
    public final void claimTicket(final Ticket item) {
        try {
            app.dialog.ProgressDialogHelper.showProgress(activity, "Loading...");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (b.l.f.f0.j_2.d().f("MOPUB_TC").equals("T")) {
                if (mopubInterstitial != null) mopubInterstitial.destroy();
                mopubInterstitial = new MoPubInterstitial(activity, S(R.string.mp_int_ticket_claim));
                mopubInterstitial.load();
                mopubInterstitial.setInterstitialAdListener(new TicketInterstitialListener(this, item));
            } else loadFacebookInterstitial(item);
        } catch (Throwable e) {
            e.printStackTrace();
            loadFacebookInterstitial(item);
        }
    }

    /**
     * Handles the Facebook side of the claim. A load error moves on to Unity Ads. A successful
     * load submits the ticket instead of showing the ad at once. Dismissing the ad opens the claim
     * screen.
     */
    public final void loadFacebookInterstitial(final Ticket item) {
        if (facebookInterstitial != null) facebookInterstitial.destroy();
        facebookInterstitial = new InterstitialAd(activity, S(R.string.fb_int_ticket_claim));

        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Timber.d("loadIntFB onInterstitialDismissed()");
                openTicketClaim();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.d("loadIntFB onError() " + adError.getErrorMessage() + "\tID:: " + ad.getPlacementId());
                loadUnityInterstitial(item);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Timber.d("loadIntFB onAdLoaded() " + ad.getPlacementId());
                // If the view has gone, the claim is not submitted.
                if (!T() || binding == null) return;
                submitTicket(TicketFragment.this, item);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Load a new interstitial.
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
    }

    private void loadUnityInterstitial(final Ticket item) {
        // Only loads when T() is true; otherwise nothing more happens after a Facebook error, and
        // the progress dialog shown in claimTicket is not dismissed here.
        if (T()) {
            UnityAds.load(S(R.string.unity_int_ticket_claim), new UnityTicketAdListener(this, item));
        }
    }

    /**
     * Dismisses the progress dialog and posts ticket_id and input to the claim URL. If reading the
     * input throws, the request is still sent with ticket_id alone. WithdrawCallback handles the
     * response.
     */
    public static void submitTicket(TicketFragment fragment, final Ticket item) {
        try {
            app.dialog.ProgressDialogHelper.dismissProgress();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        final String submitTicketUrl = AppConstants.claimTicketUrl;
        b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(submitTicketUrl);
        request.f("ticket_id", item.getId());
        try {
            request.f("input", item.getInput());
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.a(new WithdrawCallback(fragment, fragment.activity));
    }

    /**
     * Checks ads in a fixed order: a ready MoPub ad, then a loaded Facebook ad that is still
     * valid, then a Unity placement in READY state. If none is ready, the claim screen opens
     * directly, so the user moves on even without an ad.
     */
    public static void showInterstitial(TicketFragment fragment) {
        if (fragment.mopubInterstitial != null && fragment.mopubInterstitial.isReady())
            fragment.mopubInterstitial.show();
        else if (fragment.facebookInterstitial != null && fragment.facebookInterstitial.isAdLoaded() && !fragment.facebookInterstitial.isAdInvalidated())
            fragment.facebookInterstitial.show();
        else if (UnityAds.getPlacementState(fragment.S(R.string.unity_int_ticket_claim)) == UnityAds.PlacementState.READY)
            UnityAds.show(fragment.activity, fragment.S(R.string.unity_int_ticket_claim), new TicketAdShowListener(fragment));
        else fragment.openTicketClaim();
    }

    /**
     * Passes the message field as the msg extra and starts the activity with request code 1111,
     * the code a0 checks.
     */
    public final void openTicketClaim() {
        Timber.i("performAction()");
        Intent intent = new Intent(activity, TicketClaimActivity.class);
        intent.putExtra("msg", message);
        activity.startActivityForResult(intent, 1111);
    }


    @SuppressLint("NotifyDataSetChanged")
    public class TicketAdapter extends b.f.a.a.a.b_2<Ticket, BaseViewHolder> {

        /**
         * Created by startCountdown and cancelled by j0 and k0.
         */
        public CountDownTimer countDownTimer;
        /**
         * Stroke and text colours for the three button states: Claim, See Winners and Claimed.
         */
        public final int claimColor;
        public final int winnersColor;
        public final int claimedColor;


        public TicketAdapter() {
            super(R.layout.item_ticket_my, null);
            c(R.id.exp);
            claimColor = activity.getResources().getColor(R.color.green_500);
            winnersColor = activity.getResources().getColor(R.color.red_500);
            claimedColor = activity.getResources().getColor(R.color.yellow_800);
        }

        /**
         * Rows are recycled, so any running fade is cancelled and alpha is reset to 1 before
         * binding. Otherwise a row that once showed See Winners would stay at 0.8. The
         * participated line is built by concat, so each getter must return non-null. For example,
         * 3, 10 and 2 give "Participated : 3/10" and "Winners : 2" on two lines.
         */
        @Override
        public void h(final BaseViewHolder helper, Ticket item) {
            helper.itemView.animate().cancel();
            helper.itemView.setAlpha(1.0f);
            b.s.a.b_2.e(helper.itemView);
            helper.setText(com.mopub.mobileads.R.id.title, item.getTitle()).setText(R.id.participated, "Participated : ".concat(item.getParticipated()).concat("/").concat(item.getTotalUser()).concat("\nWinners : ").concat(item.getWinner()));
            // Reward tickets that were won only show Claimed or Claim, with no See Winners state,
            // whatever their remaining time.
            if (item.getTicketType() != null && item.getTicketType().equalsIgnoreCase("reward") && item.getIsWinner() == 1) {
                helper.getView(R.id.waiting).setVisibility(View.GONE);
                helper.getView(R.id.exp).setVisibility(View.VISIBLE);
                if (item.getIsClaimed() == 1) {
                    helper.setText(R.id.exp, "Claimed");
                    helper.setTextColor(R.id.exp, claimedColor);
                    ((MaterialButton) helper.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(claimedColor));
                } else {
                    helper.setText(R.id.exp, "Claim");
                    helper.setTextColor(R.id.exp, claimColor);
                    ((MaterialButton) helper.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(claimColor));
                }
            } else if (item.getTime() > 0) {
                helper.getView(R.id.waiting).setVisibility(View.GONE);
                helper.itemView.setAlpha(1.0f);
                helper.getView(R.id.exp).setVisibility(View.VISIBLE);
            } else {
                if (item.getIsWinner() == 1) {
                    helper.getView(R.id.waiting).setVisibility(View.GONE);
                    helper.getView(R.id.exp).setVisibility(View.VISIBLE);
                    if (item.getIsClaimed() == 1) {
                        helper.setText(R.id.exp, "Claimed");
                        helper.setTextColor(R.id.exp, claimedColor);
                        ((MaterialButton) helper.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(claimedColor));
                    } else if (item.getIsClaimed() == 2) {
                        helper.setText(R.id.exp, "See Winners");
                        helper.setTextColor(R.id.exp, winnersColor);
                        ((MaterialButton) helper.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(winnersColor));
                        helper.itemView.animate().alpha(0.8f).start();
                    } else {
                        helper.setText(R.id.exp, "Claim");
                        helper.setTextColor(R.id.exp, claimColor);
                        ((MaterialButton) helper.getView(R.id.exp)).setStrokeColor(ColorStateList.valueOf(claimColor));
                    }
                } else {
                    // A ticket whose time has run out and that was not won shows only the waiting
                    // view.
                    helper.getView(R.id.exp).setVisibility(View.GONE);
                    helper.getView(R.id.waiting).setVisibility(View.VISIBLE);
                }
            }

            try {
                b.e.a.b_2.e(activity)
                        .p(app.util.AppUtils.toAbsoluteUrl(item.getImage()))
                        .A((ImageView) helper.getView(com.mopub.mobileads.R.id.image));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
            // After the normal bind, a ticket with time left that was not won has its exp text
            // replaced by the remaining seconds formatted as time; 125 shows as 02:05. An
            // out-of-range position is caught and printed.
            super.onBindViewHolder(holder, position, payloads);

            try {
                Ticket item = p_3.get(position);
                if (item.getTime() > 0 && item.getIsWinner() != 1)
                    holder.setText(R.id.exp, DateUtils.formatElapsedTime(p_3.get(position).getTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs one timer as long as the longest remaining time. Each time value is in seconds and
         * is turned into milliseconds; for example, tickets with 30 and 90 seconds give a 90000 ms
         * timer. With no items, or with every time at zero, the duration is 0.
         */
        public void startCountdown() {
            long maxMillis = 0;
            for (Ticket ticket : p_3) {
                maxMillis = Math.max(maxMillis, ticket.getTime() * 1000L);
            }
            // Ticks every second, counting each ticket's remaining time down by one
            countDownTimer = new CountDownTimer(maxMillis, 1_000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips the tick once the view is gone, so decrements stop too and times are
                    // not reduced while nothing is shown.
                    if (!TicketFragment.this.T() || TicketFragment.this.binding == null) return;
                    for (int i = 0, size = p_3.size(); i < size; i++) {
                        Ticket ticket = p_3.get(i);
                        if (ticket.getTime() > 0) {
                            // Only tickets with time left are decremented, so none goes below
                            // zero. Each changed row gets a payload update instead of a full
                            // rebind.
                            ticket.setTime(ticket.getTime() - 1);
                            notifyItemChanged(i, ticket.getTime() - 1);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (!TicketFragment.this.T() || TicketFragment.this.binding == null) return;
                    // A full refresh at the end makes each row choose its branch in h again, now
                    // that its time is 0.
                    notifyDataSetChanged();
                }
            }.start();
        }

    }
}
