/*
 * Wallet screen that hosts bottom-navigation pages and drives the withdraw flow. i0 builds a
 * MainNavBinding, and z0 picks the start tab from the PAGE argument and sends titleFour clicks to
 * WithdrawClickListener2. initInterstitialAd shows a progress dialog and loads a MoPub or Facebook
 * interstitial, with Unity as the fallback. The Facebook and Unity load listeners call
 * beginCheckout, which logs analytics, dismisses progress and posts to the withdraw URL with
 * WalletCallback. updateWallet refreshes the shown balances and the saved user.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import app.config.AppConstants;
import app.ui.binding.MainNavBinding;
import app.net.Navigator;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.Model.UserWallet;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import java.text.DecimalFormat;
import timber.log.Timber;

public class WithdrawFragment extends f.o.c.l_2 {

    /**
     * withdrawAmount is the last value given to updateWithdrawAmount. balance comes from the last
     * updateWallet and is sent as the analytics value in beginCheckout.
     */
    public double withdrawAmount, balance;
    public Activity activity;
    public MainNavBinding binding;
    public Navigator host;
    /**
     * showInterstitial tries moPubAd first, then facebookAd, then the Unity placement.
     */
    public InterstitialAd facebookAd;
    public MoPubInterstitial moPubAd;

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_scratch_card, null, false);

        int id;

        id = R.id.collapsing_toolbar;
        final CollapsingToolbarLayout collapsingToolbar;
        // Every lookup in i0 is required. A missing id throws NullPointerException with the
        // resource name, so the layout must keep all these ids.
        if ((collapsingToolbar = view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.nav_host_fragment;
        final FrameLayout navHostFragment;
        if ((navHostFragment = view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.nav_view;
        final BottomNavigationView navView;
        if ((navView = view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.note;
        final TextView note;
        if ((note = view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The inflated root must be a CoordinatorLayout. It is passed to the binding twice, first
        // and again in the sixth slot.
        final CoordinatorLayout root = (CoordinatorLayout) view;
        id = R.id.tago;
        final TextView tago;
        if ((tago = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.te;
        final TextView te;
        if ((te = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.wallet;
        final TextView wallet;
        if ((wallet = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.walletLabel;
        final TextView walletLabel;
        if ((walletLabel = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.withdraw;
        final TextView withdraw;
        if ((withdraw = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = new MainNavBinding(root, collapsingToolbar, navHostFragment, navView,
                note, root, tago, te, wallet, walletLabel, withdraw);
        b.s.a.b_2.e(root);
        return binding.getRoot();
    }


    @Override
    public void k0() {
        // When isBindingNull() is true the binding is dropped here, so callbacks arriving later
        // find null and return early.
        if (App.getInstance().isBindingNull()) {
            binding = null;
        }
        super.k0();
    }


    @Override
    public void c0(final Context context) {
        super.c0(context);
        // Both casts must hold: the context has to be an Activity that also implements Navigator,
        // or ClassCastException is thrown.
        activity = (Activity) context;
        host = (Navigator) context;
    }

    @Override
    public void a0(int requestCode, int resultCode, Intent data) {
        Timber.i("onActivityResult() :: parent");

        try {

            // Only request 1234 with RESULT_OK and a non-null "wallet" extra updates the wallet.
            // The same result is then passed to a GameFragment found by its class-name tag,
            // the tag openFragment assigns.
            if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    if (null != data.getSerializableExtra("wallet")) {
                        updateWallet((UserWallet) data.getSerializableExtra("wallet"));
                        GameFragment f = (GameFragment)
                                u().findFragmentByTag(GameFragment.class.getName());
                        if (null != f) {
                            f.a0(requestCode, resultCode, data);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The base handler runs after the wallet handling in every case, including when that
        // handling threw.
        super.a0(requestCode, resultCode, data);
    }

    /**
     * PAGE selects the start tab in z0: 1 is home, 2 winner, 3 my tickets.
     */
    public static WithdrawFragment newInstance(final int index) {
        final Bundle args = new Bundle();
        args.putInt("PAGE", index);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.N0(args);
        return fragment;
    }

    @Override
    public void z0(final View view, final Bundle savedInstanceState) {

        int index = 1;
        // Without arguments index stays 1, so home is selected. A bundle lacking PAGE gives 0 from
        // getInt, which matches no case, so no tab is set here.
        if (null != u_2) {
            index = u_2.getInt("PAGE");
        }

        // The listener is attached before setSelectedItemId so that selecting the start tab also
        // reaches TicketNavListener.
        binding.bottomNav.setOnNavigationItemSelectedListener(new TicketNavListener(this));

        switch (index) {
            case 1:
                binding.bottomNav.setSelectedItemId(R.id.ic_home);
                break;
            case 2:
                binding.bottomNav.setSelectedItemId(R.id.ic_winner);
                break;
            case 3:
                binding.bottomNav.setSelectedItemId(R.id.ic_my_tickets);
                break;
        }

        binding.titleFour.setOnClickListener(new WithdrawClickListener2(this));
    }

    public final void initInterstitialAd() {

        try {
            // beginCheckout dismisses this progress dialog. A failure to show it is only printed,
            // and ad loading still goes ahead.
            app.dialog.ProgressDialogHelper.showProgress(activity, "Loading...");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // MoPub is used when the value read for MOPUB_SW is "T". Any other value, or an
            // exception while creating or loading the MoPub ad, falls back to Facebook.
            if (b.l.f.f0.j_2.d().f("MOPUB_SW").equals("T")) {
                moPubAd = new MoPubInterstitial(activity, S(R.string.mp_int_withdraw_succ));
                moPubAd.load();
                moPubAd.setInterstitialAdListener(new InterstitialListener(this));
            } else {
                loadFacebookInterstitial();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            loadFacebookInterstitial();
        }
    }

    /**
     * Only logs; a dismissed Facebook ad leads to no further action.
     */
    public static void onAdDismissed(final WithdrawFragment fragment) {
        Timber.i("performAction()");
    }

    public static void showError(final WithdrawFragment fragment,
                                 final String message) {

        // A null or empty message is replaced by the withdraw_error string. Errors while showing
        // the dialog are printed.
        try {
            App.getInstance().showErrorDialog(fragment.activity,
                    (null == message || message.length() <= 0) ?
                            fragment.S(R.string.withdraw_error) : message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void showInterstitial(final WithdrawFragment fragment) {
        // Order of preference is a ready MoPub ad, then a loaded Facebook ad not yet invalidated,
        // then a READY Unity placement shown with WithdrawShowListener. If none qualifies, only a
        // log line is written.
        if (null != fragment.moPubAd && fragment.moPubAd.isReady()) {
            fragment.moPubAd.show();
        } else if (null != fragment.facebookAd && fragment.facebookAd.isAdLoaded() &&
                !fragment.facebookAd.isAdInvalidated()) {
            fragment.facebookAd.show();
        } else if (UnityAds.getPlacementState(
                fragment.S(R.string.unity_int_withdraw_succ)) ==
                UnityAds.PlacementState.READY) {
            UnityAds.show(fragment.activity,
                    fragment.S(R.string.unity_int_withdraw_succ),
                    new WithdrawShowListener(fragment));
        } else {
            Timber.i("performAction()");
        }
    }

    public static void beginCheckout(final WithdrawFragment fragment) {
        try {
            // Analytics failures are caught so the progress dismissal and the withdraw request
            // still run.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,
                    "withdraw");
            bundle.putString(FirebaseAnalytics.Param.VALUE, String.valueOf(fragment.balance));
            FirebaseAnalytics.getInstance(fragment.activity)
                    .logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            app.dialog.ProgressDialogHelper.dismissProgress();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The reply goes to a WalletCallback that holds this fragment and its activity.
        new b.p.a.j.b_2<>(AppConstants.WITHDRAW_URL)
                .a(new WalletCallback(fragment, fragment.activity));
    }

    public final void loadFacebookInterstitial() {
        // Each call builds a new Facebook ad and replaces any earlier facebookAd reference.
        facebookAd = new InterstitialAd(activity,
                S(R.string.fb_int_withdraw_succ));

        final InterstitialAdListener interAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(final Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(final Ad ad) {
                // Interstitial dismissed callback
                Timber.d("loadIntFB onInterstitialDismissed()");

                onAdDismissed(WithdrawFragment.this);
            }

            @Override
            public void onError(final Ad ad, final AdError adError) {
                // Ad error callback: fall back to a Unity interstitial
                Timber.d("loadIntFB onError() " + adError.getErrorMessage()
                        + "\tID:: " + ad.getPlacementId());

                // Unity loading starts only while T() holds. WithdrawAdLoadListener then calls
                // beginCheckout whether that load succeeds or fails.
                if (WithdrawFragment.this.T()) {
                    UnityAds.load(WithdrawFragment.this.S(R.string.unity_int_withdraw_succ),
                            new WithdrawAdLoadListener(WithdrawFragment.this));
                }
            }

            @Override
            public void onAdLoaded(final Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Timber.d("loadIntFB onAdLoaded() " + ad.getPlacementId());
                // The loaded ad is not shown here. Checkout starts directly, but only while T()
                // holds and binding is set.
                if (!WithdrawFragment.this.T() || null == binding) {
                    return;
                }

                beginCheckout(WithdrawFragment.this);
            }

            @Override
            public void onAdClicked(final Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(final Ad ad) {
                // Ad impression logged callback
            }
        };

        facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                .withAdListener(interAdListener)
                .build());
    }

    public void openFragment(f.o.c.l_2 fragment) {

        FragmentManager fm = u();
        // The class name is the tag, which is how a0 finds a GameFragment again.
        String tag = fragment.getClass().getName();
        f.o.c.a_2 fragmentTransaction = new f.o.c.a_2(fm);
        fragmentTransaction.f(R.id.nav_host_fragment, fragment, tag);
        fragmentTransaction.g(fragment, f.r.e_2.b_2.RESUMED);
        fragmentTransaction.j();
    }

    public void updateWithdrawAmount(final double amount) {
        try {
            withdrawAmount = amount;
            Timber.d("nxt withdraw amt: " + amount);

            // Only a positive amount is shown: 12.5 formats as "12.5" and 3.0 as "3", followed by
            // the currency symbol, inside withdraw_note. Zero or a negative amount hides the note.
            if (amount > 0) {
                final String wt = new DecimalFormat("#.##").format(amount)
                        .concat(App.getInstance().getCurrencySymbol());
                binding.titleOne.setVisibility(View.VISIBLE);
                binding.titleOne.setText(String.format(S(R.string.withdraw_note), wt));
            } else {
                binding.titleOne.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void updateWallet(final UserWallet userWallet) {
        try {
            Timber.d("updateData(): "+ userWallet.toString());
            // balance is stored before any view update, so beginCheckout reports the latest value
            // even if a later step throws. A balance of 7.5 shows as "7.5" and 10.0 as "10".
            balance = userWallet.getBalance();
            final String wt = new DecimalFormat("#.##").format(balance);
            binding.titleThree.setText(wt.concat(App.getInstance().getCurrencySymbol()));
            binding.titleTwo.setText(String.valueOf(userWallet.getTago())
                    .concat(S(R.string.coins)));

            // The stored user is updated too: getTago becomes its balance and the wallet balance
            // its wallet, and the user is then passed to saveUser. Any exception, such as from a
            // null userWallet or user, is caught and printed.
            final App app = App.getInstance();
            final User user = app.getUser2();
            user.setBalance(userWallet.getTago());
            user.setWallet(balance);
            app.saveUser(user);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
