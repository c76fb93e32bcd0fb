/*
 * Shows a list of wallet entries as rows and lets the user switch between three views of it
 * ("coin", "reward", "withdraw"), held in the `type` field. The fragment builds a
 * `ButtonGroupBinding` from the inflated layout in `i0`. `z0` then sets up the list, checks the
 * button that matches `type`, starts `loadWithdraws`, loads a banner ad, logs an analytics event
 * and attaches the toggle listener. `loadWithdraws` posts `type` to the history endpoint and hands
 * the returned `Withdraw` list to `HistoryAdapter`. `HistoryAdapter.h` picks each row's colours,
 * title, description and signed amount from the entry's status and the current `type`.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Withdraw;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.config.AppConstants;
import app.net.DateFormatter;
import app.net.Navigator;
import app.net.ProgressRequestCallback;
import app.text.StringHelper;
import app.ui.binding.ButtonGroupBinding;
import b.p.a.i.d_2;
import b.p.a.j.a_2;
import f.j.d.b.h_2;
import f.o.c.l_2;

/**
 * Holds the view binding, list adapter, host activity and navigation listener as public fields,
 * and they are read across the lifecycle methods below and by the adapter.
 */
public class CoinTypeFragment extends l_2 {

    public static final int TAB_COIN = 0;
    /**
     * Set only in `i0` and may be cleared in `k0`. The response callback in `loadWithdraws` checks
     * it for null before touching any view.
     */
    public ButtonGroupBinding binding;
    public HistoryAdapter adapter;
    public Activity activity;
    public Navigator listener;
    /**
     * Drives three things: which toggle button `z0` checks, the "type" value sent with the history
     * request, and how `HistoryAdapter.h` formats rows. The values tested in this code are "coin",
     * "reward" and "withdraw".
     */
    public String type = "coin";

    /**
     * No arguments are put in the Bundle, so a new instance always starts with `type` set to
     * "coin".
     */
    public static CoinTypeFragment newInstance() {
        Bundle b = new Bundle();
        CoinTypeFragment f = new CoinTypeFragment();
        f.N0(b);
        return f;
    }


    /**
     * Both casts run on the same context, so it must be an `Activity` that also implements
     * `Navigator`; otherwise a `ClassCastException` is thrown here. `activity` is later needed by
     * the adapter's `DateFormatter` and by the request callback.
     */
    @Override
    public void c0(final Context context) {
        super.c0(context);
        activity = (Activity) context;
        listener = (Navigator) context;
    }

    /**
     * Looks up each required child view in a fixed order and only builds `binding` when every one
     * is present. The local `i` always holds the id currently being checked, so the exception
     * names the first missing view. For example, if `R.id.btnr` is absent, `i` is still
     * `R.id.btnr` when the chain falls through to the throw.
     */
    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view is returned as-is; the layout's root must be
        // a `RelativeLayout` or the cast further down fails.
        View view = inflater.inflate(R.layout.fragment_history, null, false);
        int i = R.id.adWrapper;
        LinearLayout linearLayout = view.findViewById(R.id.adWrapper);
        if (linearLayout != null) {
            i = R.id.btnc;
            MaterialButton materialButton = view.findViewById(R.id.btnc);
            if (materialButton != null) {
                i = R.id.btnr;
                MaterialButton materialButton2 = view.findViewById(R.id.btnr);
                if (materialButton2 != null) {
                    i = R.id.btnw;
                    MaterialButton materialButton3 = view.findViewById(R.id.btnw);
                    if (materialButton3 != null) {
                        i = R.id.gameList;
                        RecyclerView recyclerView = view.findViewById(R.id.gameList);
                        if (recyclerView != null) {
                            i = R.id.toggle_button_group;
                            MaterialButtonToggleGroup materialButtonToggleGroup = view.findViewById(R.id.toggle_button_group);
                            if (materialButtonToggleGroup != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new ButtonGroupBinding(root, linearLayout, materialButton, materialButton2, materialButton3, recyclerView, materialButtonToggleGroup);
                                return root;

                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void k0() {
        // `binding` is dropped only when the app-wide flag says so; otherwise the old binding
        // object stays referenced after this call.
        if (App.getInstance2().isBindingNull()) {
            binding = null;
        }
        // flags the lifecycle callback as handled
        S = true;

    }

    /**
     * Uses `binding` from `i0` and `activity` from `c0`; if either is still null, the first
     * `binding.gameList` or `DateFormatter` use fails.
     */
    @Override
    public void z0(View view, Bundle savedInstanceState) {

        // The host may be absent if `c0` never ran, so the title update is skipped rather than
        // throwing.
        if (listener != null) {
            listener.showText(O().getString(R.string.nav_history));
        }
        adapter = new HistoryAdapter();
        binding.gameList.setLayoutManager(new LinearLayoutManager(activity));
        binding.gameList.setAdapter(adapter);
        try {
            // Exactly one of the three buttons ends up checked, matching `type`. A value outside
            // the three cases leaves the buttons as the layout set them, and a null `type` throws
            // inside the switch and is caught below.
            switch (type) {
                case "reward": {
                    binding.btnw.setChecked(false);
                    binding.btnc.setChecked(false);
                    binding.btnr.setChecked(true);
                    break;
                }
                case "withdraw": {
                    binding.btnw.setChecked(true);
                    binding.btnc.setChecked(false);
                    binding.btnr.setChecked(false);
                    break;
                }
                case "coin": {
                    binding.btnw.setChecked(false);
                    binding.btnc.setChecked(true);
                    binding.btnr.setChecked(false);
                    break;
                }

            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        // Sends the request for the current `type` right after the adapter is attached, so the
        // callback always has an adapter to fill.
        loadWithdraws();


        //FACEBOOK ADS BANNER
        try {

            // Ad loading is wrapped on its own, so an ad failure cannot stop the analytics event
            // or the toggle listener from being set up.
            binding.contentLayout.setVisibility(View.GONE);
            AdView adView = new AdView(activity, activity.getResources().getString(R.string.fb_banner_history), AdSize.BANNER_HEIGHT_50);

            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerAdListener(this, adView)).build());

        } catch (Exception e) {
            e.printStackTrace();
        }

        //FIREBASE EVENT
        try {
            // Any exception here is printed and swallowed, so the toggle listener below is still
            // registered.
            Bundle bnd = new Bundle();
            bnd.putString(FirebaseAnalytics.Param.ITEM_ID, "" + "1");
            bnd.putString(FirebaseAnalytics.Param.ITEM_NAME, "History");
            bnd.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bnd);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Added after the initial `setChecked` calls, so those programmatic changes are not
        // delivered to `CoinTypeToggleListener`; only later checks by the user reach it.
        binding.toggleButtonGroup.addOnButtonCheckedListener(new CoinTypeToggleListener(this));

    }



    /**
     * Inner class, so every row reads the fragment's current `type` and `activity` at bind time,
     * not values captured when the adapter was made.
     */
    public class HistoryAdapter extends b.f.a.a.a.b_2 {
        public DateFormatter dateFormatter;

        /**
         * Each row inflates `list_withdraws_item`. The `DateFormatter` gets the fragment's
         * activity as its context, so this constructor must run after `activity` is set.
         */
        public HistoryAdapter() {
            super(R.layout.list_withdraws_item, null);
            dateFormatter = new DateFormatter();
            dateFormatter.context = CoinTypeFragment.this.activity;
        }

        /**
         * Formats one history row. The outer switch on status picks a colour group (green for
         * credits, red for debits and cancellations, yellow for pending), and `type` then chooses
         * the title and description within that group. A null status throws at the switch, and a
         * status not listed falls to `default`, which sets nothing on the row.
         */
        @SuppressLint("RestrictedApi")
        @Override
        public void h(BaseViewHolder baseViewHolder, Object item) {

            Withdraw withdraw = (Withdraw) item;
            b.s.a.b_2.e(baseViewHolder.itemView);

            switch (withdraw.getStatus()) {
                case "CREDIT":
                case "REWARD":
                case "WELCOME":
                case "SURVEY":
                case "REF":
                case "COMPLETED":
                case "MUSIC_SLAB_CLAIMED":
                case "REF_TICKET_REWARD":
                case "REF_COIN_REWARD":
                case "REF_CASH_REWARD":
                case "REF_SCRATCH_REWARD":
                case "BONUS": {
                    // Every status in this group colours the title and balance green and tints the
                    // icon green further down; only the texts differ.
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.green_700, baseViewHolder, R.id.title);
                    baseViewHolder.setTextColor(R.id.balance, CoinTypeFragment.this.O().getColor(R.color.green_700));

                    // SURVEY is handled first, so it gets the survey wording in every tab and
                    // never reaches the reward sub-switch.
                    if (withdraw.getStatus().equals("SURVEY")) {
                        baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                        String s = "by completing SURVEY".concat(" ");
                        StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                    } else if (CoinTypeFragment.this.type.equals("reward")) {
                        switch (withdraw.getStatus()) {
                            case "WELCOME": {
                                baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                                String s = CoinTypeFragment.this.S(R.string.welcome_bonus).concat(" ");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                                break;
                            }
                            case "REF_TICKET_REWARD": {
                                baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                                String s = CoinTypeFragment.this.S(R.string.by_refer_ticket).concat(" ");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                                break;
                            }
                            case "REF_COIN_REWARD": {
                                baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                                String s = CoinTypeFragment.this.S(R.string.by_refer_coin).concat(" ");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                                break;
                            }
                            case "REF_CASH_REWARD": {
                                baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                                String s = CoinTypeFragment.this.S(R.string.by_refer_cash).concat(" ");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                                break;
                            }
                            case "REF_SCRATCH_REWARD": {
                                baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                                String s = CoinTypeFragment.this.S(R.string.by_refer_scratch).concat(" ");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                                break;
                            }
                            case "REWARD": {
                                baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                                String s = CoinTypeFragment.this.S(R.string.by_surprise_gift).concat(" ");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                                break;
                            }
                            case "REF": {
                                baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.refer_bonus));
                                String s = CoinTypeFragment.this.S(R.string.by_refering).concat(" ");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                                break;
                            }
                            // Catches the group's remaining statuses: CREDIT, COMPLETED,
                            // MUSIC_SLAB_CLAIMED and BONUS (SURVEY was already taken above), which
                            // all get the daily-reward wording.
                            default: {
                                baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                                String s = CoinTypeFragment.this.S(R.string.as_daily_reward).concat(" ");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                                break;
                            }
                        }


                    } else {
                        // Outside the reward tab, only COMPLETED gets the cash-received title;
                        // every other credit status is titled as coins received.
                        baseViewHolder.setText(R.id.title, withdraw.getStatus().equals("COMPLETED") ? CoinTypeFragment.this.activity.getString(R.string.cash_received) : CoinTypeFragment.this.activity.getString(R.string.you_got_coins));

                        if (CoinTypeFragment.this.type.equals("coin")) {
                            // If `getName()` is null, `concat(null)` throws a
                            // `NullPointerException`, and the catch shows only the relative time
                            // instead.
                            try {
                                baseViewHolder.setText(R.id.desc, CoinTypeFragment.this.activity.getString(R.string.by_playing).concat(" ").concat(withdraw.getName()).concat(" \n").concat(dateFormatter.formatTimeAgo(withdraw.getCreated())));

                            } catch (Exception e) {
                                e.printStackTrace();
                                baseViewHolder.setText(R.id.desc, dateFormatter.formatTimeAgo(withdraw.getCreated()));
                            }

                            // For MUSIC_SLAB_CLAIMED with a name, `R.id.desc` is written again
                            // through `StringHelper.setPrefixedDate`, this time with the name
                            // followed by " \n" as the prefix.
                            if (withdraw.getStatus().equalsIgnoreCase("MUSIC_SLAB_CLAIMED") && withdraw.getName() != null) {

                                String s = withdraw.getName().concat(" \n");
                                StringHelper.setPrefixedDate(withdraw, dateFormatter, s, baseViewHolder, R.id.desc);
                            }
                        } else {
                            baseViewHolder.setText(R.id.desc, dateFormatter.formatTimeAgo(withdraw.getCreated()));

                        }
                    }
                    // A currency label is added only in the withdraw tab. For example, amount "50"
                    // in the coin tab gives "+50", and in the withdraw tab it gives "+50 " plus
                    // either the local-currency or the dollar string, depending on
                    // `isIndianUser()`.
                    String s1 = "+".concat(withdraw.getAmount()).concat(CoinTypeFragment.this.type.equals("withdraw") ? (" ").concat(App.getInstance2().isIndianUser() ? CoinTypeFragment.this.activity.getString(R.string.currency) : CoinTypeFragment.this.activity.getString(R.string.currency_dollar)) : "");
                    baseViewHolder.setText(R.id.balance, s1);
                    ((AppCompatImageView) baseViewHolder.getView(R.id.image)).setSupportImageTintList(h_2.a(CoinTypeFragment.this.O(), R.color.green_700, null));
                    break;
                }


                // Empty with no `break`, so DEBIT falls through and is drawn exactly like
                // CANCELLED.
                case "DEBIT": {

                }
                case "CANCELLED": {
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.red_600, baseViewHolder, R.id.title);
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.red_600, baseViewHolder, R.id.balance);
                    // In the coin tab these rows show a conversion with a minus sign and the coins
                    // label attached with no space, e.g. "-100" plus the coins string. Other tabs
                    // show "Cancelled" and the unsigned amount followed by a space and the
                    // currency.
                    if (CoinTypeFragment.this.type.equals("coin")) {
                        baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.cash_converted));
                        String s5 = "-".concat(withdraw.getAmount()).concat(CoinTypeFragment.this.activity.getResources().getString(R.string.coins));
                        baseViewHolder.setText(R.id.balance, s5);

                    } else {
                        baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.cancelled));
                        String s4 = withdraw.getAmount().concat(" ").concat(App.getInstance2().isIndianUser() ? CoinTypeFragment.this.activity.getString(R.string.currency) : CoinTypeFragment.this.activity.getString(R.string.currency_dollar));
                        baseViewHolder.setText(R.id.balance, s4);
                    }

                    ((AppCompatImageView) baseViewHolder.getView(R.id.image)).setSupportImageTintList(h_2.a(CoinTypeFragment.this.O(), R.color.red_600, null));
                    // An empty remark shows only the relative time. Otherwise the time, an HTML
                    // line break and the remark in red are parsed through `Html.fromHtml`. A null
                    // remark throws on `length()` and lands in the catch, which shows the time
                    // alone.
                    try {
                        if (withdraw.getRemark().length() == 0) {
                            baseViewHolder.setText(R.id.desc, dateFormatter.formatTimeAgo(withdraw.getCreated()));
                        } else {
                            baseViewHolder.setText(R.id.desc, Html.fromHtml(dateFormatter.formatTimeAgo(withdraw.getCreated()).concat("<br/><font color=\"red\">").concat(withdraw.getRemark()).concat("</font>")));
                        }
                    } catch (Exception e) {
                        baseViewHolder.setText(R.id.desc, dateFormatter.formatTimeAgo(withdraw.getCreated()));
                    }
                    break;
                }


                // Prediction purchases are red and show the amount as a debit unless it is not
                // positive.
                case "MATCH_QUESTION_DEBIT": {
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.red_600, baseViewHolder, R.id.title);
                    baseViewHolder.setTextColor(R.id.balance, CoinTypeFragment.this.O().getColor(R.color.red_600));

                    ((AppCompatImageView) baseViewHolder.getView(R.id.image)).setSupportImageTintList(h_2.a(CoinTypeFragment.this.O(), R.color.red_600, null));
                    baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.buy_prediction));

                    baseViewHolder.setText(R.id.desc, dateFormatter.formatTimeAgo(withdraw.getCreated()));

                    String amount = withdraw.getAmount();
                    // The amount is parsed to decide between a cost and "FREE". For example, "25"
                    // gives "-25\n" plus the coins label, and "0" or "-3" gives "FREE". A value
                    // such as "2.5" fails to parse and the catch still shows "-2.5\n" plus the
                    // coins label.
                    try {
                        int coins = Integer.parseInt(amount);
                        if (coins > 0) {
                            String s2 = "-".concat(withdraw.getAmount()).concat("\n");
                            baseViewHolder.setText(R.id.balance, s2
                                    .concat(CoinTypeFragment.this.activity.getResources().getString(R.string.coins)));
                        } else {
                            baseViewHolder.setText(R.id.balance, "FREE");

                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        amount = "-".concat(amount).concat("\n");
                        amount = amount
                                .concat(CoinTypeFragment.this.activity.getResources().getString(R.string.coins));

                        baseViewHolder.setText(R.id.balance, amount);

                    }


                    break;
                }


                // Scratch purchases always show as a red debit, with no parse and no "FREE" case,
                // e.g. "-10\n" plus the coins label.
                case "DEBIT_SCRATCH": {
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.red_600, baseViewHolder, R.id.title);
                    baseViewHolder.setTextColor(R.id.balance, CoinTypeFragment.this.O().getColor(R.color.red_600));

                    ((AppCompatImageView) baseViewHolder.getView(R.id.image)).setSupportImageTintList(h_2.a(CoinTypeFragment.this.O(), R.color.red_600, null));
                    baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.buy_scratch));

                    baseViewHolder.setText(R.id.desc, dateFormatter.formatTimeAgo(withdraw.getCreated()));

                    String s6 = "-".concat(withdraw.getAmount()).concat("\n");
                    baseViewHolder.setText(R.id.balance, s6
                            .concat(CoinTypeFragment.this.activity.getResources().getString(R.string.coins)));
                    break;
                }


                // The title is fixed English text here, unlike the other rows, which read titles
                // from string resources. The amount always carries the currency label chosen by
                // `isIndianUser()`.
                case "PENDING": {
                    baseViewHolder.setText(R.id.title, "In Progress");

                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.yellow_800, baseViewHolder, R.id.title);


                    baseViewHolder.setTextColor(R.id.balance, CoinTypeFragment.this.O().getColor(R.color.yellow_800));

                    ((AppCompatImageView) baseViewHolder.getView(R.id.image)).setSupportImageTintList(h_2.a(CoinTypeFragment.this.O(), R.color.yellow_800, null));
                    String s22 = withdraw.getAmount().concat(" ").concat(App.getInstance2().isIndianUser() ? CoinTypeFragment.this.activity.getString(R.string.currency) : CoinTypeFragment.this.activity.getString(R.string.currency_dollar));
                    baseViewHolder.setText(R.id.balance, s22);
                    baseViewHolder.setText(R.id.desc, dateFormatter.formatTimeAgo(withdraw.getCreated()));
                    break;
                }

                // The balance comes from `getPlayTime()`, not `getAmount()`. It is written only
                // when that value is non-null and non-empty, e.g. "5" gives "+5" followed by
                // `getCurrencySymbol()`; otherwise this case leaves `R.id.balance` as it was.
                case "PRED_CASH_REWARD": {
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.green_700, baseViewHolder, R.id.title);
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.green_700, baseViewHolder, R.id.balance);

                    baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_cash));


                    baseViewHolder.setText(R.id.desc,
                            CoinTypeFragment.this.activity.getString(R.string.by_prediction)
                                    .concat(" ")
                                    .concat(dateFormatter.formatTimeAgo(withdraw.getCreated())));

                    if (withdraw.getPlayTime() != null && withdraw.getPlayTime().length() > 0) {


                        String s3 = "+".concat(withdraw.getPlayTime()).concat(App.getInstance2().getCurrencySymbol());
                        baseViewHolder.setText(R.id.balance, s3);
                    }


                    ((AppCompatImageView) baseViewHolder.getView(R.id.image)).setSupportImageTintList(h_2.a(CoinTypeFragment.this.O(), R.color.green_700, null));
                    break;
                }


                // Social-link bonuses show "+amount" with no unit, in green, with the social-link
                // wording before the relative time.
                case "SOCIAL_LINK": {
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.green_700, baseViewHolder, R.id.title);
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.green_700, baseViewHolder, R.id.balance);

                    baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_bonus));
                    baseViewHolder.setText(R.id.desc,
                            CoinTypeFragment.this.activity.getString(R.string.by_social_link)
                                    .concat(" ")
                                    .concat(dateFormatter.formatTimeAgo(withdraw.getCreated())));

                    baseViewHolder.setText(R.id.balance, "+".concat(withdraw.getAmount()));
                    ((AppCompatImageView) baseViewHolder.getView(R.id.image)).setSupportImageTintList(h_2.a(CoinTypeFragment.this.O(), R.color.green_700, null));
                    break;
                }

                // Formatted like SOCIAL_LINK but titled as coins received and described with the
                // prediction wording.
                case "PRED_REWARD": {
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.green_700, baseViewHolder, R.id.title);
                    StringHelper.setTextColorRes(CoinTypeFragment.this, R.color.green_700, baseViewHolder, R.id.balance);

                    baseViewHolder.setText(R.id.title, CoinTypeFragment.this.activity.getString(R.string.you_got_coins));
                    baseViewHolder.setText(R.id.desc,
                            CoinTypeFragment.this.activity.getString(R.string.by_prediction)
                                    .concat(" ")
                                    .concat(dateFormatter.formatTimeAgo(withdraw.getCreated())));


                    baseViewHolder.setText(R.id.balance, "+".concat(withdraw.getAmount()));
                    ((AppCompatImageView) baseViewHolder.getView(R.id.image)).setSupportImageTintList(h_2.a(CoinTypeFragment.this.O(), R.color.green_700, null));
                    break;
                }

                // Unlisted statuses get no text, colour or tint from this method.
                default:
                    break;
            }

        }
    }

    /**
     * Fetches the history for the current `type` and replaces the adapter's contents when a usable
     * response arrives. Each call sends a new request, so switching tabs and calling this again
     * reloads the list.
     */
    public final void loadWithdraws() {

        // The current `type` is passed under the key "type", so the server response matches the
        // tab being shown.
        a_2<ResList<Withdraw>> request = new a_2<>(AppConstants.HISTORY_URL);
        request.f("type", type);
        // The callback is built with `activity`, which must already be set by `c0`.
        request.a(new ProgressRequestCallback<ResList<Withdraw>>(activity) {
            @Override
            public void e(d_2<ResList<Withdraw>> response) {
                try {
                    // The response can arrive after `k0` has cleared `binding`; this check stops
                    // the callback from touching views then, or when `T()` is false.
                    if (!CoinTypeFragment.this.T() || CoinTypeFragment.this.binding == null) {
                        return;
                    }

                    // A missing response, a response where `c()` is false, or null data leaves the
                    // current rows untouched.
                    if (response != null && response.c() && response.a.getData() != null) {
                        // `p_3` is cleared before `f` receives the new data, so each successful
                        // load starts from empty instead of adding to the previous tab's rows.
                        adapter.p_3.clear();
                        adapter.f(response.a.getData());
                        adapter.r = true;

                        // The click listener is replaced on every successful load and is given the
                        // fragment itself.
                        adapter.w = new WithdrawClickListener(CoinTypeFragment.this);
                    }
                } catch (Throwable t) {
                    // Any failure while filling the list is printed and swallowed, so a bad entry
                    // cannot crash the callback, and the rows may be left partly updated.
                    t.printStackTrace();
                }
            }
        });
    }


}
