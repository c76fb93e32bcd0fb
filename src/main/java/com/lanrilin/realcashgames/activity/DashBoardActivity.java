/*
 * Runs the main dashboard: it builds the toolbar layout by hand, wraps it in a sliding drawer, and
 * swaps screens into the content panel when the user taps a drawer item or a notification or deep
 * link names one. onCreate sets the startup order. It picks a default pending screen, creates the
 * update manager, and then either runs dailyBonus2 at once or opens a migration screen whose OK
 * result runs it later. dailyBonus2 ends in checkForNotificationRedirect, which is what first
 * shows the pending screen. The gift button tries several rewarded-ad sources in turn, and
 * claimGiftReward posts to the gift endpoint once a reward is earned. A toolbar slider cycles
 * promo images on a Handler timer that is stopped on pause and restarted on resume.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import app.config.AppConstants;
import app.dialog.ProgressDialogHelper;
import app.dialog.Spotlight;
import app.listeners.AppUpdateListener;
import app.listeners.DashBoardAnimator;
import app.listeners.DashBoardCompleteTask;
import app.listeners.DashBoardDialogClickListener;
import app.listeners.DashBoardDrawerClickListener;
import app.listeners.DashBoardErrorConsumer;
import app.listeners.DashBoardRefreshTask;
import app.listeners.DashBoardExitDialogListener;
import app.listeners.DashBoardRatingListener;
import app.listeners.DashBoardTimerListener;
import app.listeners.DashboardClickListener;
import app.listeners.DashboardRewardedAdListener;
import app.listeners.DashboardRewardsCallback;
import app.listeners.DashboardStatusListener;
import app.listeners.DashBoardSuccessListener;
import app.listeners.DeepLinkListener;
import app.listeners.DashboardUploadListener;
import app.listeners.FcmTokenListener;
import app.listeners.GiftPromptListener;
import app.listeners.UnityShowListener;
import app.listeners.InAppUpdateSuccessListener;
import app.listeners.LanguageSelectListener;
import app.listeners.MusicButtonClickListener;
import app.listeners.SliderAutoScrollTask;
import app.listeners.SliderClickListener;
import app.listeners.SliderClickListener2;
import app.listeners.TokenFetchListener;
import app.listeners.UnityAdsInitListener;
import app.main.playback.MusicPlayerManager;
import app.net.click.ClickBinder;
import app.net.CountdownClock;
import app.net.Navigator;
import app.net.PrefsEditor;
import app.net.ProgressRequestCallback;
import app.net.TypedResponseCallback;
import app.ui.DailyBonusDialog;
import app.ui.HomeFragment2;
import app.ui.CoinTypeFragment;
import app.ui.LeaderboardFragment;
import app.ui.PredictionDashboardFragment;
import app.ui.ProfileFragment;
import app.ui.QuizDashboardFragment;
import app.ui.QuizListFragment;
import app.ui.BannerFragment;
import app.ui.ReferralUserFragment;
import app.ui.TicketDashboardFragment;
import app.ui.WithdrawFragment;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.NavDrawerHeaderBinding;
import app.util.AppDialog;
import app.util.AppUtils;
import b.e.a.q.f_2;
import b.e.a.q.k.i_2;
import b.l.c.e.h.l.m1;
import b.l.c.e.h.l.r2;
import b.l.f.c0.u;
import b.l.f.t.d_2;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.Model.UserBalance;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;
import com.lanrilin.realcashgames.utils.CircleImageView;
import com.lanrilin.realcashgames.utils.CustomTypefaceSpan;
import com.lanrilin.realcashgames.utils.MovableFloatingActionButton;
import com.lanrilin.realcashgames.utils.MovableLottieAnimation;
import com.lanrilin.realcashgames.utils.NumberAnimTextView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qualatix.music.core.model.MusicSlab;
import com.qualatix.music.ui.activity.MusicMainActivity;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubRewardedAds;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import f.b.c.g_2;
import f.b.c.j_2;
import f.o.c.l_2;
import f.r.e_2;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Hosted screens reach the dashboard through the interface methods it overrides. showToast opens a
 * screen by name, openUri handles links, showFragment and showDialog place a screen in the content
 * panel, and openPage and showText set up the toolbar. onCreate also registers this instance as
 * the MusicPlayerManager host.
 */
public class DashBoardActivity extends j_2 implements Navigator, NavigationView.OnNavigationItemSelectedListener, MusicPlayerManager.PlayerHost, View.OnClickListener {
    public static final int pageIndex = 0;
    public b.v.a.b_2 drawerRoot;
    /**
     * Read only by the gift click when useWallAd is true; its image, link and type are passed to
     * WallAdActivity, so it has to be set whenever that flag is set.
     */
    public Rewards.Promo promo;
    /**
     * Toolbar-area views, bound by hand in onCreate. Most UI methods check it for null before use
     * because onDestroy may clear it.
     */
    public HomeScreenBinding binding;
    public NavDrawerHeaderBinding drawerBinding;
    /**
     * Nav item and screen chosen but not yet shown. onCreate seeds them from the main-page
     * setting, checkForNotificationRedirect may replace them, and then both go to showFragment.
     * The values persist between calls, so a redirect that assigns nothing shows the previously
     * pending screen again.
     */
    public int pendingNavId;
    public l_2 pendingFragment;
    /**
     * Set by setActionSliders only when there are two or more sliders. The same object is posted
     * to and removed from the handler, so removeCallbacks only cancels this exact instance.
     */
    public Runnable sliderRunnable;
    /**
     * startSpinnerTimer2 stops and replaces any existing clock, loadActionSlider starts one only
     * while this is null, and onDestroy stops it, so at most one countdown runs.
     */
    public CountdownClock spinnerTimer;
    public RewardedVideoAd giftAd;
    public b.l.c.g.a.a.b_2 appUpdateManager;
    /**
     * When true, a gift click opens WallAdActivity with promo instead of trying any rewarded-ad
     * network.
     */
    public boolean useWallAd = false;
    /**
     * Starts true, so the gift button stays hidden until other code clears this flag.
     * updateGiftButton also forces it back to true whenever coins are not shown.
     */
    public boolean isGiftClaimed = true;
    public j.c.b.j_2 eventBus;
    /**
     * Built in the constructor with no Looper argument, so it posts to the thread that creates the
     * activity. It carries both the action-slider timer and the refresh posted after a drawer
     * selection.
     */
    public final Handler handler;
    public long sliderDelay;
    public int spinnerSeconds;
    /**
     * Registered with the update manager by other code and removed both when it sees state 4 and
     * in onDestroy. Keeping a single instance lets those removals match the registration.
     */
    public b.l.c.g.a.d.b_2 installListener;

    public DashBoardActivity() {
        try {
            // If SOCKET_URL does not parse, eventBus stays null, and onDestroy checks for null
            // before handing it on.
            this.eventBus = j.c.b.b_2.a(AppConstants.SOCKET_URL);
        } catch (URISyntaxException e2) {
            e2.printStackTrace();
        }
        this.handler = new Handler();
        this.sliderDelay = 10L;
        this.spinnerSeconds = 0;
        // Reacts to install-state updates. State 11 offers the install snackbar, state 4
        // unregisters this same listener from appUpdateManager if one exists, and every other
        // state is only logged.
        this.installListener = new b.l.c.g.a.d.b_2() {
            @Override
            public void a(Object obj) {
                InstallState installState = (InstallState) obj;
                int c2 = installState.c();
                if (c2 != 4) {
                    if (c2 != 11) {
                        Timber.i("InstallStateUpdatedListener: state: " + installState.c());
                    } else {
                        DashBoardActivity.this.showUpdateSnackbar();
                    }
                } else {
                    DashBoardActivity dashBoardActivity = DashBoardActivity.this;
                    b.l.c.g.a.a.b_2 b_2 = dashBoardActivity.appUpdateManager;
                    if (b_2 != null) {
                        b_2.d(dashBoardActivity.installListener);
                    }
                }
            }
        };
    }

    /**
     * Posts to GIFT_REWARD_URL with a UnityShowListener that holds the activity twice. It is
     * reached when the rewarded video's completion callback fires and when the Unity ad finishes
     * on the gift placement. The gift click's last fallback makes the same request inline.
     */
    public static void claimGiftReward(DashBoardActivity dashBoardActivity) {
        Objects.requireNonNull(dashBoardActivity);
        String str = AppConstants.GIFT_REWARD_URL;
        new b.p.a.j.b_2<>(str).a(new UnityShowListener(dashBoardActivity, dashBoardActivity));
    }

    /**
     * Finds the games screen by its class-name tag, which showFragment gives every screen. If that
     * screen is not currently registered with the fragment manager, nothing happens and a log line
     * is written.
     */
    public static void refreshGamesList(DashBoardActivity dashBoardActivity) {
        HomeFragment2 gamesFragment = (HomeFragment2) dashBoardActivity.V().findFragmentByTag(HomeFragment2.class.getName());
        if (gamesFragment != null) {
            gamesFragment.showDailyBonus2();
        } else {
            Timber.d("gamesListFragment is null");
        }
    }

    /**
     * Points a spotlight at the language button under the "new_lang" key. If wasShown reports the
     * spotlight has appeared before, the tutorial is skipped and showPopUpSlider runs at once.
     * Otherwise the spotlight is shown with a GiftPromptListener that carries the rewards. Nothing
     * happens while the activity is finishing or the binding is null.
     */
    public static void showLanguageTutorial(DashBoardActivity dashBoardActivity, Rewards rewards) {
        Objects.requireNonNull(dashBoardActivity);
        Timber.i("showLangTutorial()");
        if (!dashBoardActivity.isFinishing()) {
            HomeScreenBinding binding = dashBoardActivity.binding;
            if (binding != null) {
                Spotlight spotlight = ProgressDialogHelper.showActivitySpotlight(dashBoardActivity, binding.lang, dashBoardActivity.getString(R.string.intro_lang_t), dashBoardActivity.getString(R.string.intro_lang), "new_lang", new GiftPromptListener(dashBoardActivity, rewards));
                if (spotlight.wasShown()) {
                    Timber.d("showLangTutorial() key set");
                    dashBoardActivity.showPopUpSlider(rewards);
                    return;
                }
                spotlight.show();
            }
        }
    }

    /**
     * With two or more sliders an auto-scroll task is built and the timer is started. With exactly
     * one, that slider is loaded once. An empty list makes get(0) throw, and the catch only prints
     * the error, so nothing is loaded.
     */
    public static void setActionSliders(DashBoardActivity dashBoardActivity, List list) {
        Objects.requireNonNull(dashBoardActivity);
        try {
            Timber.i("changeActionImg(): " + list.size());
            if (list.size() > 1) {
                dashBoardActivity.sliderRunnable = new SliderAutoScrollTask(dashBoardActivity, list);
                dashBoardActivity.startActionSliderTimer();
            } else {
                dashBoardActivity.loadActionSlider((Slider) list.get(0));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Copies the caller's extras and the optional deep-link Uri onto the intent.
     * checkForNotificationRedirect later reads the extras and the Uri's query parameters through
     * getIntent.
     */
    public static void start(Activity activity, Bundle bundle, Uri uri) {
        Intent intent = new Intent(activity, DashBoardActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Timber.d("getIntent(): " + uri);
        if (uri != null) {
            intent.setData(uri);
        }
        activity.startActivity(intent);
    }

    /**
     * Posts sliderRunnable once, and only while the action slider is visible. The delay is the
     * ACTION_SLIDER_FREQ value in seconds, with zero or a negative value replaced by 10. For
     * example, 15 gives a 15000 ms delay and 0 gives 10000 ms.
     */
    public void startActionSliderTimer() {
        try {
            if (this.binding.actionSlider.getVisibility() == 0) {
                long e2 = b.l.f.f0.j_2.d().e("ACTION_SLIDER_FREQ");
                Timber.i("action bar freq: " + e2);
                if (e2 <= 0L) {
                    e2 = 10L;
                }
                this.sliderDelay = e2;
                this.handler.postDelayed(this.sliderRunnable, e2 * 1000L);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Builds a one-second countdown whose length is the spinner's remaining time in whole seconds.
     * For example, 90500 ms gives a duration of 90, because integer division drops the half
     * second. Any running clock is stopped first so ticks from two clocks never overlap. Tick,
     * error and completion callbacks all receive this activity.
     */
    public final void startSpinnerTimer2() {
        if (!isFinishing() && this.binding != null) {
            int spinnerRemainingMillis = (int) App.getInstance2().getSpinnerRemainingMillis();
            Timber.d("startSpinnerTimer(): " + spinnerRemainingMillis);
            CountdownClock countdownClock = this.spinnerTimer;
            if (countdownClock != null) {
                countdownClock.stop();
                this.spinnerTimer = null;
            }
            CountdownClock.CountdownClockBuilder countdownClockBuilder = new CountdownClock.CountdownClockBuilder();
            countdownClockBuilder.initialDelay = 0;
            countdownClockBuilder.interval = 1;
            countdownClockBuilder.duration = spinnerRemainingMillis / 1000;
            countdownClockBuilder.timeUnit = TimeUnit.SECONDS;
            countdownClockBuilder.onTick = new DashBoardTimerListener(this);
            countdownClockBuilder.onError = new DashBoardErrorConsumer(this);
            countdownClockBuilder.onComplete = new DashBoardCompleteTask(this);
            this.spinnerTimer = countdownClockBuilder.build();
            this.spinnerTimer.start();
        }
    }

    /**
     * Removes only pending posts of the current sliderRunnable. A tick that is already running is
     * not interrupted.
     */
    public void stopActionSliderTimer() {
        Timber.d("stop() action slider timer");
        try {
            this.handler.removeCallbacks(this.sliderRunnable);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Acts only when the version code string equals "35" and the IS_35_LOGIN preference is false.
     * It then clears every default preference, finishes the dashboard and starts LoginActivity
     * with the same extras, so the user must log in again. Any other version code leaves
     * everything unchanged.
     */
    public final void checkLoginFor35(String str) {
        if (str.equalsIgnoreCase("35")) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            if (!prefs.getBoolean("IS_35_LOGIN", false)) {
                prefs.edit().clear().apply();
                finish();
                Bundle extras = getIntent().getExtras();
                Intent intent = new Intent(this, LoginActivity.class);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Opens a screen by name. Each name except "game" checks its feature flag on App, and names
     * such as "music", "spinner" and "news" start a separate activity instead of replacing the
     * content panel. An unknown name, or a name whose flag is off, changes nothing. The analytics
     * event below is logged in every case, even while finishing.
     */
    @Override
    public void showToast(String str) {
        Timber.i("openScreen: " + str);
        try {
            if (!isFinishing()) {
                switch (str) {
                    case "game":
                        showFragment(R.id.nav_home, HomeFragment2.newInstance(null));
                        break;
                    case "quiz":
                        if (App.getInstance2().isShowQuiz()) {
                            showFragment(R.id.nav_quiz, new QuizDashboardFragment());
                        }
                        break;
                    case "music":
                        if (App.getInstance2().isShowMusic()) {
                            selectNavItem(R.id.nav_music);
                            MusicMainActivity.start(this, 0);
                        }
                        break;
                    case "scratch_cards":
                        if (App.getInstance2().isShowTsh()) {
                            showFragment(R.id.nav_scratchcard, WithdrawFragment.newInstance(1));
                        }
                        break;
                    case "store":
                        if (App.getInstance2().isShowTsh()) {
                            showFragment(R.id.nav_wallet, TicketDashboardFragment.newInstance(1));
                        }
                        break;
                    case "sports_prediction":
                        if (App.getInstance2().isShowSports()) {
                            showFragment(R.id.nav_prediction, PredictionDashboardFragment.newInstance(1));
                        }
                        break;
                    case "refer_earn":
                        if (App.getInstance2().isShowRefer()) {
                            showFragment(R.id.nav_refer, BannerFragment.newInstance(false));
                        }
                        break;
                    case "leader_board":
                        if (App.getInstance2().isShowLd()) {
                            Bundle bundle = new Bundle();
                            LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
                            leaderboardFragment.N0(bundle);
                            showFragment(R.id.nav_leader, leaderboardFragment);
                        }
                        break;
                    case "history":
                        if (App.getInstance2().isShowTsh()) {
                            showFragment(R.id.nav_history, CoinTypeFragment.newInstance());
                        }
                        break;
                    case "spinner":
                        if (App.getInstance2().isShowSpinner()) {
                            startActivity(new Intent(this, SpinnerActivity.class));
                        }
                        break;
                    case "news":
                        if (App.getInstance2().isShowNews()) {
                            NewsfeedMainActivity.launch(this, null, null);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Recorded with item_id "slider" because the slider and popup slider are among the callers
        // that open screens by name here.
        try {
            Bundle bundle2 = new Bundle();
            bundle2.putString("item_id", "slider");
            bundle2.putString("item_name", "" + str);
            bundle2.putString("content_type", "openScreen");
            FirebaseAnalytics.getInstance(this).a("select_content", bundle2);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The snackbar stays up until the user acts. Its Install action goes to
     * DashboardClickListener, and the action text takes the primary color by reaching into the
     * snackbar's first child view.
     */
    public final void showUpdateSnackbar() {
        Snackbar l = Snackbar.make(this.binding.rootView, "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        l.setAction("Install", new DashboardClickListener(this));
        int color = getResources().getColor(R.color.colorPrimary);
        ((SnackbarContentLayout) ((ViewGroup) l.getView()).getChildAt(0)).getActionView().setTextColor(color);
        l.show();
    }

    /**
     * A link is handled like a notification. Its query parameters are merged into the launch
     * extras, so a link such as ?type=QD&id=5 routes exactly as a notification carrying type QD
     * and id 5 would.
     */
    @Override
    public void openUri(Uri uri) {
        Timber.d("openLink(): " + uri);
        checkForNotificationRedirect(uri);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "slider");
            bundle.putString("item_name", "" + uri);
            bundle.putString("content_type", "openLink");
            FirebaseAnalytics.getInstance(this).a("select_content", bundle);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The drawer item is checked only while the activity is not finishing, but the transaction
     * itself still runs when a fragment is given. A null fragment skips the transaction and only
     * moves the drawer check.
     */
    @Override
    public void showFragment(int i, l_2 fragment) {
        if (!isFinishing()) {
            NavDrawerHeaderBinding headerBinding = this.drawerBinding;
            if (headerBinding != null) {
                headerBinding.navView.setCheckedItem(i);
            }
        }
        // The class name is passed both as the transaction's tag and as its name. Lookups such as
        // refreshGamesList, updateGiftButton and onActivityResult rely on it through
        // findFragmentByTag.
        if (fragment != null) {
            FragmentManager V = V();
            f.o.c.a_2 a_2 = new f.o.c.a_2(V);
            a_2.f(R.id.contentPanel, fragment, fragment.getClass().getName());
            a_2.g(fragment, e_2.b_2.RESUMED);
            a_2.c(fragment.getClass().getName());
            a_2.j();
        }
    }

    /**
     * The context is wrapped with the saved language before the superclass sees it, so every
     * resource the activity loads resolves in that language.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(App.getInstance2().localeHelper.applySavedLanguage(context));
    }

    /**
     * Builds a new rewarded video for the gift placement each time it is called. onDestroy
     * destroys the one held in giftAd. Loading refreshes the gift button, a load error falls back
     * to preparing the Unity gift placement, and completing the video claims the reward.
     */
    public final void loadRewardedVideoAd() {
        this.giftAd = new RewardedVideoAd(this, getString(R.string.fb_reward_gift_click));
        this.giftAd.loadAd(this.giftAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (!DashBoardActivity.this.isFinishing() && DashBoardActivity.this.binding != null) {
                    Timber.i("isGiftClaimed: " + DashBoardActivity.this.isGiftClaimed);
                    DashBoardActivity.this.updateGiftButton();
                }
            }

            // Both checks of isFinishing make the second one redundant but harmless. The fallback
            // load lets the gift click find the Unity placement ready.
            @Override
            public void onError(Ad ad, AdError adError) {
                if (!DashBoardActivity.this.isFinishing()) {
                    DashBoardActivity dashBoardActivity = DashBoardActivity.this;
                    if (dashBoardActivity.binding != null && !dashBoardActivity.isFinishing()) {
                        UnityAds.load(dashBoardActivity.getString(R.string.unity_reward_gift_click), new app.listeners.DashBoardAdLoadListener(dashBoardActivity));
                    }
                }
            }

            @Override
            public void onRewardedVideoCompleted() {
                DashBoardActivity.claimGiftReward(DashBoardActivity.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        }).build());
    }

    /**
     * The flag z chooses between two headers: the animated coin balance when z is true and the app
     * allows coins, otherwise the plain title. The action slider is shown and its timer restarted
     * only when z is true, and the refer button is always hidden. The toolbar background comes
     * from the resource i.
     */
    @Override
    public void openPage(String str, boolean z, int i) {
        Timber.i("setTitle() => " + str + "\tshowCoins: " + z);
        if (!isFinishing() && this.binding != null) {
            try {
                b0().show();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            this.binding.toolbar.setBackgroundResource(i);
            // When z is true but the app hides coins, the title is shown instead. The slider still
            // becomes visible below because that step checks only z.
            if (!z || !App.getInstance2().isShowCoins()) {
                this.binding.coins.setVisibility(View.GONE);
                this.binding.title.setVisibility(View.VISIBLE);
                this.binding.title.setText(str);
            } else {
                this.binding.coins.setVisibility(View.VISIBLE);
                this.binding.title.setVisibility(View.GONE);
                this.binding.coins.setCompoundDrawablesWithIntrinsicBounds(2131230877, 0, 0, 0);
                this.binding.coins.setNumberString(String.valueOf(App.getInstance2().getUser2().getBalance()));
                this.binding.coins.setPostfixString(getString(R.string.coins));
            }
            this.binding.actionSlider.setVisibility(View.GONE);
            this.binding.referUser.setVisibility(View.GONE);
            // The slider is hidden first and shown again only here, so the visibility check inside
            // restartActionSliderTimer sees the new state.
            if (z) {
                this.binding.actionSlider.setVisibility(View.VISIBLE);
                restartActionSliderTimer();
            } else {
                stopActionSliderTimer();
            }
            updateGiftButton();
        }
    }

    /**
     * Preloads slider images one at a time, always taking the head of the list. The caller's list
     * is emptied as it goes, so it must not be reused for display afterwards. An empty list only
     * logs completion.
     */
    public final void cacheSliderImages(final List<Slider> list) {
        if (list.size() == 0) {
            Timber.d("IMG CACHE COMPLETED:" + list.size());
            return;
        }
        Timber.i("cacheImg:" + list.get(0).getImage());
        b.e.a.b_2.h(this).p(AppUtils.toAbsoluteUrl(list.get(0).getImage())).B(new f_2() {
            @Override
            public boolean f(b.e.a.m.s.r rVar, Object obj, i_2 target, boolean z) {
                Timber.d("onLoadFailed()");
                return false;
            }

            // When the request reports through h, the head is removed and the method calls itself
            // on the rest. f only logs, so the chain stops at the first failed image, and the
            // remaining images stay uncached. Returning false in both leaves normal handling to
            // the image library.
            @Override
            public boolean h(Object obj, Object obj2, i_2 target, b.e.a.m.a_2 dataSource, boolean z) {
                if (!DashBoardActivity.this.isFinishing() && DashBoardActivity.this.binding != null) {
                    list.remove(0);
                    DashBoardActivity.this.cacheSliderImages(list);
                }
                return false;
            }
        }).E();
    }

    /**
     * Runs after migration is settled. It checks the forced-login version, posts the daily bonus
     * request, retries any stored referral, resolves a dynamic link if the intent carries data,
     * shows the pending screen through checkForNotificationRedirect, and finally shows AppDialog
     * with launch threshold 7.
     */
    public final void dailyBonus2() {
        Timber.i("dailyBonus(): ");
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // On API 28 and later the long version code is used, earlier releases use the int
            // code, and either is compared as a string.
            checkLoginFor35(Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        try {
            Timber.d("dailyBonus()");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            String string = Settings.Secure.getString(getContentResolver(), "android_id");
            try {
                // Fall back to a stored generated id when the device has no android_id
                if (string == null || string.length() == 0) {
                    if (prefs.getString("AID", "").length() == 0) {
                        // The generated id is "RCG_" followed by a number from 0 to 99999998, for
                        // example "RCG_4021". It is saved under AID, so later launches without an
                        // android_id send the same value.
                        string = "RCG_".concat(String.valueOf(new Random().nextInt(99999999)));
                        prefs.edit().putString("AID", string).apply();
                    } else {
                        string = prefs.getString("AID", "");
                    }
                }
            } catch (Exception e3) {
                // Any exception while reading the stored id creates and saves a new one, which
                // replaces the previous AID.
                string = "RCG_".concat(String.valueOf(new Random().nextInt(99999999)));
                prefs.edit().putString("AID", string).apply();
            }
            String string2;
            try {
                string2 = prefs.getString("TOKEN", "");
            } catch (Throwable th) {
                th.printStackTrace();
                string2 = "";
            }
            String str = AppConstants.DAILY_BONUS_URL;
            // The bonus request carries the device id, the stored TOKEN (empty if unreadable),
            // version 103 and 1 or 0 for root. DashboardRewardsCallback handles the reply.
            b.p.a.j.c.e_2 apiRequest = new b.p.a.j.b_2<>(str);
            apiRequest.f("aid", string);
            apiRequest.f("token", string2);
            apiRequest.e("version", 103);
            apiRequest.e("is_root", App.getInstance2().isRoot() ? 1 : 0);
            apiRequest.r = 2;
            apiRequest.a(new DashboardRewardsCallback(this));
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // Runs on every dailyBonus2 call, so a referral that failed earlier is sent again on the
        // next launch.
        checkForReferral();
        Timber.d("checkForGameLink(): " + getIntent());
        if (getIntent().getData() != null) {
            d_2.d().b(getIntent()).b(new DeepLinkListener(this));
        }
        try {
            // Uses the launch intent's data as the Uri, so a deep link's query parameters and the
            // notification extras are both considered here.
            checkForNotificationRedirect(getIntent().getData());
        } catch (Throwable th) {
            th.printStackTrace();
        }
        AppDialog.Builder builder = new AppDialog.Builder(this);
        builder.launchThreshold = 7;
        builder.storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        new AppDialog(this, builder).show();
    }

    /**
     * A stored REF_CODE is logged to analytics and sent to the server. Otherwise a stored
     * REF_CODE_DIRECT is appended to a link base and resolved through the dynamic-link client,
     * with success and upload listeners. With neither code stored, nothing happens.
     */
    private void checkForReferral() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String string = prefs.getString("REF_CODE", "");
        Timber.d("checkForReferral() => ref_code: " + string);
        if (string.length() > 0) {
            try {
                new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("value", prefs.getString("REF_CODE", ""));
                bundle.putString("item_name", App.getInstance2().getUser2().getMobile());
                bundle.putString("content_type", "Refer");
                FirebaseAnalytics.getInstance(this).a("DeepLinkSend", bundle);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            sendReferral(string);
        } else if (prefs.getString("REF_CODE_DIRECT", "").length() > 0) {
            try {
                d_2.d().c(Uri.parse("https://links.example/" + prefs.getString("REF_CODE_DIRECT", ""))).b(DashBoardSuccessListener.INSTANCE).d(this, new DashboardUploadListener(this));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Logs a list event, then loads music slabs for the listener. A missing user or user id calls
     * onUserMissing instead and makes no request. On success the slab list goes to onSlabsLoaded
     * with an empty second argument, and any other reply shows the server's message as a long
     * toast.
     */
    public void loadMusicSlabs(final MusicPlayerManager.MusicListener musicListener) {
        Timber.i("callGetMusicSlabAPI(): ");
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "Music");
            bundle.putString("item_name", "get slab");
            bundle.putString("content_type", "list");
            FirebaseAnalytics.getInstance(this).a("select_content", bundle);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        User user = App.getInstance2().getUser2();
        try {
            // An exception while checking the user is only printed, and the request below is still
            // sent.
            if (user == null || user.getId() == null || user.getId().length() == 0) {
                if (!isFinishing() && musicListener != null) {
                    musicListener.onUserMissing();
                }
                return;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        String str = AppConstants.MUSIC_SLAB_URL;
        new b.p.a.j.a_2<>(str).a(new ProgressRequestCallback<ResList<MusicSlab>>(this) {
            @Override
            public void b(b.p.a.i.d_2<ResList<MusicSlab>> apiResponse) {
                super.b(apiResponse);
            }

            @Override
            public void e(b.p.a.i.d_2<ResList<MusicSlab>> apiResponse) {
                try {
                    if (!DashBoardActivity.this.isFinishing() && DashBoardActivity.this.binding != null && apiResponse != null) {
                        // Any of three conditions counts as failure: no usable response, a body
                        // not marked successful, or null data. If the body itself is missing,
                        // reading its message throws and the inner catch swallows it, so no toast
                        // appears.
                        if (!apiResponse.c() || !apiResponse.a.isSuccess() || apiResponse.a.getData() == null) {
                            try {
                                Toast.makeText(DashBoardActivity.this, apiResponse.a.getMessage(), Toast.LENGTH_LONG).show();
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                        } else {
                            MusicPlayerManager.MusicListener listener = musicListener;
                            if (listener != null) {
                                listener.onSlabsLoaded(apiResponse.a.getData(), "");
                            }
                        }
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a bundle from the launch extras, lets the Uri's query parameters override keys of the
     * same name, and routes on its "type" value. Most types only set the pending nav item and
     * screen, some start an activity directly, and several do both. Each feature-gated type does
     * nothing when its flag is off.
     */
    public final void checkForNotificationRedirect(Uri uri) {
        String str;
        try {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            try {
                Timber.i("checkForNotiRedirect() URI: " + uri);
                // Query values replace extras that share a key, so a link's type=NEWS wins over a
                // notification's type in the same intent.
                if (uri != null) {
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    if (queryParameterNames != null && !queryParameterNames.isEmpty()) {
                        for (String next : queryParameterNames) {
                            extras.putString(next, uri.getQueryParameter(next));
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            Timber.i("getIntent bundle: " + extras);
            // Without a type key the switch falls to default, and the method only re-shows
            // whatever screen is already pending.
            if (extras.containsKey("type")) {
                Timber.i("getIntent FROM NOTIFICATION");
                str = extras.getString("type");
            } else {
                str = "";
            }
            Timber.i("type: " + str);
            switch (str) {
                case "PLAY":
                    this.pendingNavId = R.id.nav_home;
                    this.pendingFragment = HomeFragment2.newInstance(extras.getString("game_id"));
                    break;
                case "QD":
                    if (App.getInstance2().isShowQuiz()) {
                        this.pendingNavId = R.id.nav_quiz;
                        this.pendingFragment = new QuizDashboardFragment();
                    }
                    break;
                case "QUIZ_TOPIC":
                    if (App.getInstance2().isShowQuiz()) {
                        this.pendingNavId = R.id.nav_quiz;
                        this.pendingFragment = QuizListFragment.newInstance(extras.getString("id"), "", "");
                    }
                    break;
                case "QUIZ_PLAY":
                    if (App.getInstance2().isShowQuiz()) {
                        Quiz quiz = new Quiz();
                        quiz.setId(extras.getString("id"));
                        quiz.setQuizName(extras.getString("name"));
                        quiz.setQuizImage(extras.getString("pp"));
                        // Starts the quiz immediately without changing the pending screen, so the
                        // screen pending before (on first launch, the main page) opens underneath.
                        QuizPlayingActivity.startQuiz(this, quiz);
                    }
                    break;
                case "MATCH":
                    if (App.getInstance2().isShowSports()) {
                        this.pendingNavId = R.id.nav_prediction;
                        String string = extras.getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putInt("PAGE", 1);
                        bundle.putString("id", string);
                        PredictionDashboardFragment predictionFragment = new PredictionDashboardFragment();
                        predictionFragment.N0(bundle);
                        this.pendingFragment = predictionFragment;
                    }
                    break;
                // Sets the prediction dashboard as the screen underneath and starts PredActivity
                // on top with false. The FP type does the same with true.
                case "MATCH_PLAY":
                    if (App.getInstance2().isShowSports()) {
                        this.pendingNavId = R.id.nav_prediction;
                        this.pendingFragment = PredictionDashboardFragment.newInstance(1);
                        PredActivity.start(this, extras.getString("id"), false);
                    }
                    break;
                case "PRED_REWARD":
                    if (App.getInstance2().isShowSports()) {
                        this.pendingNavId = R.id.nav_prediction;
                        this.pendingFragment = PredictionDashboardFragment.newInstance(1);
                    }
                    break;
                case "LIVE_SCORE":
                    if (App.getInstance2().isShowSports()) {
                        this.pendingNavId = R.id.nav_prediction;
                        this.pendingFragment = PredictionDashboardFragment.newInstance(1);
                        String string2 = extras.getString("id");
                        Intent intent = new Intent(this, ScoreActivity.class);
                        intent.putExtra("fixture_id", string2);
                        intent.setFlags(268435456);
                        startActivity(intent);
                    }
                    break;
                case "FP":
                    if (App.getInstance2().isShowSports()) {
                        this.pendingNavId = R.id.nav_prediction;
                        this.pendingFragment = PredictionDashboardFragment.newInstance(1);
                        PredActivity.start(this, extras.getString("id"), true);
                    }
                    break;
                case "MUSIC":
                    if (App.getInstance2().isShowMusic()) {
                        selectNavItem(R.id.nav_music);
                        MusicMainActivity.start(this, 0);
                    }
                    break;
                case "MUSIC_LIST":
                    if (App.getInstance2().isShowMusic()) {
                        selectNavItem(R.id.nav_music);
                        MusicMainActivity.start(this, 1);
                    }
                    break;
                case "MUSIC_RADIO":
                    if (App.getInstance2().isShowMusic()) {
                        selectNavItem(R.id.nav_music);
                        MusicMainActivity.start(this, 2);
                    }
                    break;
                case "MUSIC_FAV":
                    if (App.getInstance2().isShowMusic()) {
                        selectNavItem(R.id.nav_music);
                        MusicMainActivity.start(this, 3);
                    }
                    break;
                case "MUSIC_RADIO_PLAY":
                    if (App.getInstance2().isShowMusic()) {
                        selectNavItem(R.id.nav_music);
                        String string3 = extras.getString("url");
                        Intent intent3 = new Intent(this, MusicMainActivity.class);
                        intent3.putExtra("PAGE", 2);
                        intent3.putExtra("url", string3);
                        intent3.setFlags(268435456);
                        startActivity(intent3);
                    }
                    break;
                case "TICKET":
                    if (App.getInstance2().isShowTsh()) {
                        this.pendingNavId = R.id.nav_wallet;
                        this.pendingFragment = TicketDashboardFragment.newInstance(1);
                    }
                    break;
                case "TICKET_OPEN":
                    if (App.getInstance2().isShowTsh()) {
                        this.pendingNavId = R.id.nav_wallet;
                        String string4 = extras.getString("id");
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("PAGE", 1);
                        bundle3.putString("id", string4);
                        TicketDashboardFragment ticketsFragment = new TicketDashboardFragment();
                        ticketsFragment.N0(bundle3);
                        this.pendingFragment = ticketsFragment;
                    }
                    break;
                case "WINNERS":
                    if (App.getInstance2().isShowTsh()) {
                        this.pendingNavId = R.id.nav_wallet;
                        this.pendingFragment = TicketDashboardFragment.newInstance(2);
                    }
                    break;
                case "MY_TICKET":
                    if (App.getInstance2().isShowTsh()) {
                        this.pendingNavId = R.id.nav_wallet;
                        this.pendingFragment = TicketDashboardFragment.newInstance(3);
                    }
                    break;
                // The profile screen has no feature flag and is always reachable from a WITHDRAW
                // notification.
                case "WITHDRAW": {
                    this.pendingNavId = R.id.nav_profile;
                    Bundle bundle2 = new Bundle();
                    ProfileFragment profileFragment = new ProfileFragment();
                    profileFragment.N0(bundle2);
                    this.pendingFragment = profileFragment;
                    break;
                }
                case "WITHDRAW_ACCEPT":
                case "WITHDRAW_REJECTED":
                case "WALLET":
                    if (App.getInstance2().isShowTsh()) {
                        this.pendingNavId = R.id.nav_history;
                        this.pendingFragment = CoinTypeFragment.newInstance();
                    }
                    break;
                case "REFER":
                    if (App.getInstance2().isShowRefer()) {
                        this.pendingNavId = R.id.nav_refer;
                        this.pendingFragment = BannerFragment.newInstance(false);
                    }
                    break;
                case "REFER_SHARE":
                    if (App.getInstance2().isShowRefer()) {
                        this.pendingNavId = R.id.nav_refer;
                        this.pendingFragment = BannerFragment.newInstance(true);
                    }
                    break;
                case "FEEDBACK": {
                    AppDialog.Builder builder = new AppDialog.Builder(this);
                    builder.storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    new AppDialog(this, builder).show();
                    break;
                }
                case "UPDATE":
                    rateApp(this);
                    break;
                case "LINK":
                    AppUtils.openInCustomTab(this, extras.getString("link"));
                    break;
                case "EXTERNAL_LINK":
                    AppUtils.openUrl(this, extras.getString("link"));
                    break;
                case "NEWS":
                    if (App.getInstance2().isShowNews()) {
                        NewsfeedMainActivity.launch(this, extras.getString("id"), extras.getString("category_id"));
                    }
                    break;
                default:
                    break;
            }
            // Runs for every type, including the music, link, update and unknown types that assign
            // nothing. Those re-show the previously pending screen. On first launch this is the
            // call that first puts a screen in the content panel.
            showFragment(this.pendingNavId, this.pendingFragment);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Routes results by request code. 1111 and 1234 go to the ticket and withdraw screens found by
     * their class-name tags. The remaining codes check the result code against -1 (RESULT_OK).
     * 2222 toasts that the update started. 3333 re-runs initDependencies when the result is not
     * OK. 4444 runs dailyBonus2 after a successful migration. 5555 handles the popup slider's
     * choice.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Timber.i("onActivityResult(): " + i);
        if (i == 1111) {
            try {
                TicketDashboardFragment ticketsFragment = (TicketDashboardFragment) V().findFragmentByTag(TicketDashboardFragment.class.getName());
                if (ticketsFragment != null) {
                    ticketsFragment.a0(i, i2, intent);
                } else {
                    Timber.d("TicketDashboardFragment is null");
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else if (i != 1234) {
            if (i == 2222) {
                if (i2 == -1) {
                    Toast.makeText(this, "The update is started in background", Toast.LENGTH_SHORT).show();
                }
            } else if (i == 3333) {
                if (i2 != -1) {
                    initDependencies();
                }
            } else if (i == 4444) {
                if (i2 == -1) {
                    dailyBonus2();
                }
            } else if (i == 5555 && i2 == -1) {
                Timber.i("onActivityResult(): " + intent);
                if (intent == null || !intent.hasExtra("link")) {
                    if (intent != null && intent.hasExtra("screen")) {
                        try {
                            showToast(intent.getStringExtra("screen"));
                        } catch (Throwable th2) {
                            th2.printStackTrace();
                        }
                    }
                } else {
                    try {
                        openUri(Uri.parse(intent.getStringExtra("link")));
                    } catch (Throwable th3) {
                        th3.printStackTrace();
                    }
                }
            }
        } else {
            try {
                WithdrawFragment withdrawFragment = (WithdrawFragment) V().findFragmentByTag(WithdrawFragment.class.getName());
                if (withdrawFragment != null) {
                    withdrawFragment.a0(i, i2, intent);
                } else {
                    Timber.d("TicketDashboardFragment is null");
                }
            } catch (Throwable th4) {
                th4.printStackTrace();
            }
        }
    }

    /**
     * Back first deals with the drawer: while the drawer root's q flag is false, back calls
     * b(true, 0) on it and returns. After that, back pops the fragment back stack while more than
     * one entry remains. With one entry or none, back shows the rating dialog instead of leaving,
     * so exiting goes through that dialog's buttons.
     */
    @Override
    public void onBackPressed() {
        b.v.a.d_2 d_2 = (b.v.a.d_2) this.drawerRoot;
        if (!d_2.q) {
            d_2.b(true, 0.0f);
            return;
        }
        try {
            if (V().getBackStackEntryCount() > 1) {
                FragmentManager manager = V();
                manager.popBackStack();
            } else {
                showRatingDialog();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Dispatches the three toolbar buttons: gift, language and refer. The refer button opens the
     * referral-user screen through showDialog only when referrals are enabled.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.gift) {
            if (id != R.id.lang) {
                if (id == R.id.referUser && App.getInstance2().isShowRefer()) {
                    Bundle bundle = new Bundle();
                    ReferralUserFragment referralUserFragment = new ReferralUserFragment();
                    referralUserFragment.N0(bundle);
                    showDialog(referralUserFragment);
                }
            } else {
                try {
                    if (!isFinishing()) {
                        PrefsEditor prefsEditor = new PrefsEditor(this);
                        // The position in this array is the value saved under LANG.
                        // LanguageSelectListener receives the same PrefsEditor, so the order must
                        // match whatever maps indexes to locales.
                        String[] strArr = {"ไทย", "bahasa Indonesia", "English", "हिंदी", "ગુજરાતી", "ಕನ್ನಡ", "മലയാളം", "मराठी", "ਪੰਜਾਬੀ", "தமிழ்", "తెలుగు", "বাংলা"};
                        g_2.a_2 a_2 = new g_2.a_2(this).setTitle("Choose Language");
                        // The saved index, defaulting to 0, preselects the current language, and
                        // the array, listener and index are placed on the dialog's params before
                        // create.
                        int selected = prefsEditor.prefs.getInt("LANG", 0);
                        LanguageSelectListener languageSelectListener = new LanguageSelectListener(this, prefsEditor);
                        f.b.c.g_2.AlertParams b_2 = a_2.a;
                        b_2.m = strArr;
                        b_2.o = languageSelectListener;
                        b_2.r = selected;
                        b_2.q = true;
                        a_2.create().show();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else {
            try {
                // Sources are tried in a fixed order: the wall ad when useWallAd is set, then a
                // ready MoPub gift ad, then a loaded rewarded video, then a READY Unity placement.
                // Only the first available one is used.
                if (this.useWallAd) {
                    WallAdActivity.start(this, this.promo.getImage(), this.promo.getLink(), this.promo.getType());
                } else if (MoPubRewardedAds.hasRewardedAd(getString(R.string.mp_reward_gift_click))) {
                    MoPubRewardedAds.showRewardedAd(getString(R.string.mp_reward_gift_click));
                } else {
                    RewardedVideoAd rewardedVideoAd = this.giftAd;
                    if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                        this.giftAd.show();
                    } else if (UnityAds.getPlacementState(getString(R.string.unity_reward_gift_click)) == UnityAds.PlacementState.READY) {
                        UnityAds.show(this, getString(R.string.unity_reward_gift_click), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                                Timber.d("initUnityAds() onUnityAdsFinish(): " + str);
                                if (!DashBoardActivity.this.isFinishing()) {
                                    DashBoardActivity dashBoardActivity = DashBoardActivity.this;
                                    if (dashBoardActivity.binding != null && str.equals(dashBoardActivity.getString(R.string.unity_reward_gift_click))) {
                                        DashBoardActivity.claimGiftReward(DashBoardActivity.this);
                                    }
                                }
                            }

                            @Override
                            public void onUnityAdsShowClick(String str) {
                            }

                            @Override
                            public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                            }

                            @Override
                            public void onUnityAdsShowStart(String str) {
                            }
                        });
                    } else {
                        // When no ad is available, the gift endpoint is called directly, so the
                        // reward is still granted without an ad.
                        String str = AppConstants.GIFT_REWARD_URL;
                        new b.p.a.j.b_2<>(str).a(new UnityShowListener(this, this));
                    }
                }
            } catch (Exception e2) {
                // If any step above throws (for example a null promo), a loaded rewarded video is
                // shown as a last resort. Otherwise the click does nothing.
                RewardedVideoAd rewardedVideoAd = this.giftAd;
                if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                    this.giftAd.show();
                }
            }
        }
    }

    /**
     * Startup order matters. The views and the drawer are built first, then the user header and
     * menu are filled in, the main page is chosen, the update manager is created, and migration or
     * the daily bonus runs. Messaging, the cache, ads and click listeners are set up last. No
     * screen is shown here; dailyBonus2 shows it later.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Uses the activity's own label resource as the window title when the manifest
            // declares one.
            int labelRes = getPackageManager().getActivityInfo(getComponentName(), 128).labelRes;
            if (labelRes != 0) {
                setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(R.layout.app_bar_dashbord, null, false);
        LinearLayout actionSliderView = (LinearLayout) view.findViewById(R.id.actionSlider);
        NumberAnimTextView coinsView = (NumberAnimTextView) view.findViewById(R.id.coins);
        FrameLayout contentPanelView = (FrameLayout) view.findViewById(R.id.contentPanel);
        MovableLottieAnimation giftView = (MovableLottieAnimation) view.findViewById(R.id.gift);
        ImageView imgSliderView = (ImageView) view.findViewById(R.id.imgSlider);
        ImageView langView = (ImageView) view.findViewById(R.id.lang);
        LottieAnimationView lottieSliderView = (LottieAnimationView) view.findViewById(R.id.lottieSlider);
        MovableFloatingActionButton musicTimerView = (MovableFloatingActionButton) view.findViewById(R.id.musicTimer);
        ImageView referUserView = (ImageView) view.findViewById(R.id.referUser);
        MaterialTextView spinnerTimerView = (MaterialTextView) view.findViewById(R.id.spinnerTimer);
        MaterialTextView titleView = (MaterialTextView) view.findViewById(R.id.title);
        Toolbar toolbarView = (Toolbar) view.findViewById(R.id.toolbar);
        // Report the first required view that is missing from the layout
        int missingId = 0;
        if (actionSliderView == null) {
            missingId = R.id.actionSlider;
        } else if (coinsView == null) {
            missingId = R.id.coins;
        } else if (contentPanelView == null) {
            missingId = R.id.contentPanel;
        } else if (giftView == null) {
            missingId = R.id.gift;
        } else if (imgSliderView == null) {
            missingId = R.id.imgSlider;
        } else if (langView == null) {
            missingId = R.id.lang;
        } else if (lottieSliderView == null) {
            missingId = R.id.lottieSlider;
        } else if (musicTimerView == null) {
            missingId = R.id.musicTimer;
        } else if (referUserView == null) {
            missingId = R.id.referUser;
        } else if (spinnerTimerView == null) {
            missingId = R.id.spinnerTimer;
        } else if (titleView == null) {
            missingId = R.id.title;
        } else if (toolbarView == null) {
            missingId = R.id.toolbar;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The inflated root must be a CoordinatorLayout, because the same view is bound as
        // rootView and used as the snackbar anchor.
        CoordinatorLayout rootView = (CoordinatorLayout) view;
        this.binding = new HomeScreenBinding(rootView, actionSliderView, coinsView, contentPanelView, giftView, imgSliderView, langView, lottieSliderView, musicTimerView, referUserView, spinnerTimerView, titleView, toolbarView);
        setContentView(rootView);
        f0(this.binding.toolbar);
        // The drawer menu is inflated separately, checked the same way, and becomes the menu view
        // placed behind the content.
        View menuView = getLayoutInflater().inflate(R.layout.menu_view, null, false);
        CircleImageView avatarView = (CircleImageView) menuView.findViewById(R.id.avatar);
        ImageView barView = (ImageView) menuView.findViewById(R.id.bar);
        TextView nameView = (TextView) menuView.findViewById(R.id.name);
        NavigationView navView = (NavigationView) menuView.findViewById(R.id.nav_view);
        TextView menuTitleView = (TextView) menuView.findViewById(R.id.title);
        int missingMenuId = 0;
        if (avatarView == null) {
            missingMenuId = R.id.avatar;
        } else if (barView == null) {
            missingMenuId = R.id.bar;
        } else if (nameView == null) {
            missingMenuId = R.id.name;
        } else if (navView == null) {
            missingMenuId = R.id.nav_view;
        } else if (menuTitleView == null) {
            missingMenuId = R.id.title;
        }
        if (missingMenuId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(menuView.getResources().getResourceName(missingMenuId)));
        }
        this.drawerBinding = new NavDrawerHeaderBinding((RelativeLayout) menuView, avatarView, barView, nameView, navView, menuTitleView);

        // Wrap the content view in the sliding drawer root
        b.v.a.c navBuilder = new b.v.a.c(this);
        // A single transformation with 0.9 replaces the default pair built below, so the default
        // branch is never taken here. The drag distance comes from 180, the same figure used to
        // position the drawer bar.
        navBuilder.d.add(new b.v.a.f.d_2(0.9F));
        navBuilder.g = navBuilder.a(180);
        navBuilder.c = this.drawerBinding.rootView;
        if (navBuilder.b_4 == null) {
            navBuilder.b_4 = (ViewGroup) navBuilder.a.findViewById(android.R.id.content);
        }
        // The content frame must hold exactly the one view set by setContentView, because that
        // child is moved into the new root.
        if (navBuilder.b_4.getChildCount() != 1) {
            throw new IllegalStateException(navBuilder.a.getString(R.string.srn_ex_bad_content_view));
        }
        ViewGroup contentView = navBuilder.b_4;
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();
        b.v.a.d_2 rootLayout = new b.v.a.d_2(navBuilder.a);
        rootLayout.setId(R.id.srn_root_layout);
        b.v.a.f.a_2 transformation;
        if (navBuilder.d.isEmpty()) {
            b.v.a.f.c[] transformations = new b.v.a.f.c[2];
            transformations[0] = new b.v.a.f.d_2(0.65F);
            float elevation = navBuilder.a(8);
            transformations[1] = new b.v.a.f.b_2(elevation);
            List list = Arrays.asList(transformations);
            transformation = new b.v.a.f.a_2(list);
        } else {
            List<b.v.a.f.c> transformations = navBuilder.d;
            transformation = new b.v.a.f.a_2(transformations);
        }
        rootLayout.setRootTransformation(transformation);
        rootLayout.setMaxDragDistance(navBuilder.g);
        rootLayout.setGravity(navBuilder.h);
        rootLayout.setRootView(oldRoot);
        rootLayout.setContentClickableWhenMenuOpened(navBuilder.i);
        for (b.v.a.e.a_2 dragListener : navBuilder.e) {
            rootLayout.z.add(dragListener);
        }
        for (b.v.a.e.b_2 stateListener : navBuilder.f) {
            rootLayout.A.add(stateListener);
        }
        View menuContent = navBuilder.c;
        if (menuContent == null) {
            throw new IllegalStateException(navBuilder.a.getString(R.string.srn_ex_no_menu_view));
        }
        Activity hostActivity = navBuilder.a;
        b.v.a.g.a_2 clickGuard = new b.v.a.g.a_2(hostActivity);
        clickGuard.setMenuHost(rootLayout);
        // The order of addView sets the layering: the menu first, the click-guard view above it,
        // and the old content on top.
        rootLayout.addView(menuContent);
        rootLayout.addView(clickGuard);
        rootLayout.addView(oldRoot);
        contentView.addView(rootLayout);
        rootLayout.setMenuLocked(false);
        this.drawerRoot = rootLayout;

        this.binding.toolbar.setTitle("");
        this.binding.toolbar.setNavigationIcon(2131231294);
        f0(this.binding.toolbar);
        this.binding.toolbar.setNavigationOnClickListener(new DashBoardDrawerClickListener(this));
        b.s.a.b_2.d(this);
        try {
            User user = App.getInstance2().getUser2();
            // A stored avatar is loaded with a placeholder and error image. Without one, an image
            // address is built from the first and last name, so the header always gets a picture
            // request.
            if (user.getAvatar() != null && user.getAvatar().length() > 0) {
                ((b.e.a.h_2) ((b.e.a.h_2) b.e.a.b_2.h(this).p(AppUtils.toAbsoluteUrl(user.getAvatar())).i(2131231024)).e(2131231024)).A(this.drawerBinding.avatar);
            } else {
                b.e.a.b_2.h(this).p("https://ui-avatars.com/api/?name=" + user.getFirstName() + " " + user.getLastName()).A(this.drawerBinding.avatar);
            }
            try {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                // The sign-up method is recorded as "Mobile" whenever the user has a mobile number
                // and "Facebook" otherwise. The user id and the mobile number are set as analytics
                // user data as well.
                String signUpMethod = App.getInstance2().getUser2().getMobile() != null ? "Mobile" : "Facebook";
                analytics.b_4.h(null, "sign_up_method", signUpMethod, false);
                FirebaseAnalytics analytics1 = FirebaseAnalytics.getInstance(this);
                String userId = user.getId();
                r2 measurement = analytics1.b_4;
                Objects.requireNonNull(measurement);
                m1 setUserIdTask = new m1(measurement, userId);
                measurement.d.execute(setUserIdTask);
                FirebaseAnalytics analytics2 = FirebaseAnalytics.getInstance(this);
                String mobile = user.getMobile();
                analytics2.b_4.h(null, "MOBILE", mobile, false);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                this.drawerBinding.name.setText(user.getFirstName().concat("\n").concat(user.getLastName()));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Runs once before the first draw, when the display size is known, and removes itself
        // straight away. The bar's start margin is the 180 dp drawer width in pixels, minus the
        // bar drawable's width, plus a tenth of the remaining screen width.
        this.drawerBinding.bar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                DashBoardActivity.this.drawerBinding.bar.getViewTreeObserver().removeOnPreDrawListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) DashBoardActivity.this.drawerBinding.bar.getLayoutParams();
                DisplayMetrics metrics = new DisplayMetrics();
                DashBoardActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int widthPixels = metrics.widthPixels;
                float density = DashBoardActivity.this.getResources().getDisplayMetrics().density;
                float drawerWidthDp = 180;
                // For example, at 1080 px wide and density 3, the drawer is 540 px and the offset
                // is (1080 - 540) / 10 = 54, so a 60 px bar gets a start margin of 540 - 60 + 54 =
                // 534.
                int offset = (widthPixels - Math.round(density * drawerWidthDp)) / 10;
                layoutParams.setMarginStart(Math.round(DashBoardActivity.this.getResources().getDisplayMetrics().density * drawerWidthDp) - DashBoardActivity.this.drawerBinding.bar.getDrawable().getIntrinsicWidth() + offset);
                DashBoardActivity.this.drawerBinding.bar.setLayoutParams(layoutParams);
                return true;
            }
        });
        this.drawerBinding.navView.setNavigationItemSelectedListener(this);
        Menu menu = this.drawerBinding.navView.getMenu();
        // Every menu title is rewrapped in a span with the bundled font, covering the whole title.
        // The font file is loaded again for each item.
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/FutuBk.ttf");
            CharSequence itemTitle = item.getTitle();
            SpannableString spannable = new SpannableString(itemTitle);
            spannable.setSpan(new CustomTypefaceSpan("", typeface), 0, spannable.length(), 18);
            item.setTitle(spannable);
        }
        // Each feature group is hidden in its own try block, so a missing menu item for one
        // feature does not stop the others from being hidden.
        try {
            menu.findItem(R.id.nav_quiz).setVisible(App.getInstance2().isShowQuiz());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            menu.findItem(R.id.nav_wallet).setVisible(App.getInstance2().isShowTsh());
            menu.findItem(R.id.nav_scratchcard).setVisible(App.getInstance2().isShowTsh());
            menu.findItem(R.id.nav_history).setVisible(App.getInstance2().isShowTsh());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            menu.findItem(R.id.nav_refer).setVisible(App.getInstance2().isShowRefer());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            menu.findItem(R.id.nav_music).setVisible(App.getInstance2().isShowMusic());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            menu.findItem(R.id.nav_prediction).setVisible(App.getInstance2().isShowSports());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            menu.findItem(R.id.nav_leader).setVisible(App.getInstance2().isShowLd());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            menu.findItem(R.id.nav_news).setVisible(App.getInstance2().isShowNews());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The quiz dashboard is the fallback main page. A "Q" or "S" setting whose feature is off
        // keeps this fallback even when quiz is disabled.
        this.pendingNavId = R.id.nav_quiz;
        this.pendingFragment = new QuizDashboardFragment();
        try {
            String mainPage = b.l.f.f0.j_2.d().f("MAIN_PAGE");
            Timber.d("MAIN_PAGE: " + mainPage);
            switch (mainPage) {
                case "G":
                    this.pendingNavId = R.id.nav_home;
                    this.pendingFragment = HomeFragment2.newInstance(null);
                    break;
                case "Q":
                    if (App.getInstance2().isShowQuiz()) {
                        this.pendingNavId = R.id.nav_quiz;
                        this.pendingFragment = new QuizDashboardFragment();
                    }
                    break;
                case "S":
                    if (App.getInstance2().isShowSports()) {
                        this.pendingNavId = R.id.nav_prediction;
                        this.pendingFragment = PredictionDashboardFragment.newInstance(1);
                    }
                    break;
                // "M" opens the music activity right away but keeps the fallback quiz screen as
                // the pending content, while only the checked nav item becomes music.
                case "M":
                    if (App.getInstance2().isShowMusic()) {
                        this.pendingNavId = R.id.nav_music;
                        MusicMainActivity.start(this, 0);
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Only the drawer check is updated here. The pending screen itself is shown when
        // dailyBonus2 reaches checkForNotificationRedirect.
        selectNavItem(this.pendingNavId);
        initDependencies();
        try {
            // A stored migration token lets startup go straight to the daily bonus. With no token,
            // or if reading it throws, MigrationActivity opens with code 4444, and only an OK
            // result continues to dailyBonus2.
            if (App.getInstance2().getMigrationToken() != null && App.getInstance2().getMigrationToken().length() != 0) {
                Timber.d("Else");
                dailyBonus2();
            } else {
                Timber.d("If");
                try {
                    startActivityForResult(new Intent(this, MigrationActivity.class), 4444);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Exception e2) {
            try {
                startActivityForResult(new Intent(this, MigrationActivity.class), 4444);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        FirebaseMessaging.c().e().b(new TokenFetchListener(this));
        // The cache lives in an "rcg" folder under the app cache directory, with a size limit of
        // 314572800 bytes, which is 300 × 1024 × 1024, or 300 MiB. The built settings are
        // installed on the shared cache manager.
        o.a.a.a.b_2.a_2 cacheBuilder = new o.a.a.a.b_2.a_2(this);
        File cacheDir = getCacheDir();
        cacheBuilder.a = new File(cacheDir, "rcg");
        cacheBuilder.b = 314572800L;
        cacheBuilder.c = 20L;
        cacheBuilder.d = 20L;
        cacheBuilder.g = 1;
        o.a.a.a.c cacheManager = o.a.a.a.c.d();
        Objects.requireNonNull(cacheManager);
        cacheManager.b = new o.a.a.a.b_2(cacheBuilder);
        FirebaseMessaging.c().n.o(new u("GLOBAL"));
        FirebaseMessaging.c().n.o(new u("ANDROID"));
        Timber.d("initUnityAds()");
        UnityAds.initialize(getApplicationContext(), getString(R.string.unity_game_id), false, new UnityAdsInitListener(this));
        // "T" under MOPUB_GR selects MoPub for gift ads and forwards onCreate to MoPub. Any other
        // value, or any exception, loads the Facebook rewarded video instead.
        try {
            if (b.l.f.f0.j_2.d().f("MOPUB_GR").equals("T")) {
                Timber.d("MoPubV()");
                MoPubRewardedAds.loadRewardedAd(getString(R.string.mp_reward_gift_click));
                MoPubRewardedAds.setRewardedAdListener(new DashboardRewardedAdListener(this));
                MoPub.onCreate(this);
            } else {
                loadRewardedVideoAd();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            loadRewardedVideoAd();
        }
        // The gift button is clickable only when coins are shown. Otherwise it is hidden for good,
        // and updateGiftButton keeps it hidden.
        if (App.getInstance2().isShowCoins()) {
            this.binding.gift.setOnClickListener(this);
        } else {
            this.binding.gift.setVisibility(View.GONE);
        }
        this.binding.lang.setOnClickListener(this);
        this.binding.referUser.setOnClickListener(this);
        // Registers the dashboard as the music manager's host. onDestroy clears the manager's
        // playerControls but leaves host set.
        MusicPlayerManager.getInstance().host = this;
    }

    /**
     * Each teardown step has its own try block, so one failure does not skip the rest. The steps
     * unregister the install listener, destroy the gift ad, stop MoPub and both music services,
     * release eventBus, cancel the slider post and stop the spinner clock.
     */
    @Override
    public void onDestroy() {
        try {
            b.l.c.g.a.a.b_2 b_2 = this.appUpdateManager;
            if (b_2 != null) {
                b_2.d(this.installListener);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        try {
            RewardedVideoAd rewardedVideoAd = this.giftAd;
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                this.giftAd = null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            MoPub.onDestroy(this);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        try {
            MusicPlayerManager.getInstance().stopPlaybackService(getApplicationContext());
            MusicPlayerManager.getInstance().stopRadioService(getApplicationContext());
            MusicPlayerManager.getInstance().playerControls = null;
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        Timber.d("onDestroy()");
        try {
            j.c.b.j_2 j_2 = this.eventBus;
            if (j_2 != null) {
                j.c.g.a_2.a(new j.c.b.n_2(j_2));
            }
        } catch (Throwable th4) {
            th4.printStackTrace();
        }
        try {
            new f.j.c.o_2(this).c();
        } catch (Throwable th5) {
            th5.printStackTrace();
        }
        try {
            this.handler.removeCallbacks(this.sliderRunnable);
        } catch (Throwable th6) {
            th6.printStackTrace();
        }
        try {
            CountdownClock countdownClock = this.spinnerTimer;
            if (countdownClock != null) {
                countdownClock.stop();
                this.spinnerTimer = null;
            }
        } catch (Throwable th7) {
            th7.printStackTrace();
        }
        // Bindings are cleared only when App reports isBindingNull, so in other cases late
        // callbacks that check the binding still see the old views.
        if (App.getInstance2().isBindingNull()) {
            this.binding = null;
            this.drawerBinding = null;
        }
        super.onDestroy();
    }

    /**
     * A drawer item opens the screen that showToast gives its name (the profile, which has none, as
     * the WITHDRAW notification opens it) and closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                showToast("game");
                break;
            case R.id.nav_quiz:
                showToast("quiz");
                break;
            case R.id.nav_wallet:
                showToast("store");
                break;
            case R.id.nav_scratchcard:
                showToast("scratch_cards");
                break;
            case R.id.nav_history:
                showToast("history");
                break;
            case R.id.nav_refer:
                showToast("refer_earn");
                break;
            case R.id.nav_music:
                showToast("music");
                break;
            case R.id.nav_prediction:
                showToast("sports_prediction");
                break;
            case R.id.nav_leader:
                showToast("leader_board");
                break;
            case R.id.nav_news:
                showToast("news");
                break;
            case R.id.nav_profile: {
                ProfileFragment profileFragment = new ProfileFragment();
                profileFragment.N0(new Bundle());
                showFragment(R.id.nav_profile, profileFragment);
                break;
            }
            default:
                break;
        }
        // Posted instead of run inline so the refresh task runs after this selection callback has
        // returned.
        this.handler.post(new DashBoardRefreshTask(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Stops the slider timer so it never ticks while the screen is not in front. onResume restarts
     * it.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            stopActionSliderTimer();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Refreshes state that may have changed while the screen was away: the music timer button, the
     * drawer avatar and name, MoPub, a fresh update check with AppUpdateListener, and the slider
     * timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("checkMusicTimer()");
        try {
            if (!isFinishing() && this.binding != null) {
                // The floating music button appears only while the music timer runs. Its icon
                // reflects play or pause, and the radio-end listener is set again on every resume.
                if (MusicPlayerManager.getInstance().isTimerRunning()) {
                    Timber.d("checkMusicTimer() => TRUE");
                    this.binding.musicTimer.setVisibility(View.VISIBLE);
                    this.binding.musicTimer.setIconResource(MusicPlayerManager.getInstance().isPlayerPlaying() ? R.drawable.music_ic_pause : R.drawable.music_ic_play);
                    ClickBinder.of(this.binding.musicTimer).setOnClickListener(new MusicButtonClickListener(this));
                    MusicPlayerManager.getInstance().radioEndListener = new DashboardStatusListener(this);
                } else {
                    this.binding.musicTimer.setVisibility(View.GONE);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        try {
            User user = App.getInstance2().getUser2();
            // Unlike onCreate, a user without an avatar keeps whatever image the header already
            // shows.
            if (user.getAvatar() != null && user.getAvatar().length() > 0) {
                ((b.e.a.h_2) ((b.e.a.h_2) b.e.a.b_2.h(this).p(AppUtils.toAbsoluteUrl(user.getAvatar())).i(2131231024)).e(2131231024)).A(this.drawerBinding.avatar);
            }
            try {
                this.drawerBinding.name.setText(user.getFirstName().concat("\n").concat(user.getLastName()));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            MoPub.onResume(this);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        try {
            // If initDependencies has not set appUpdateManager, this throws and the catch skips
            // the update check for this resume.
            b.l.c.g.a.i.r b2 = this.appUpdateManager.b();
            AppUpdateListener appUpdateListener = new AppUpdateListener(this);
            Objects.requireNonNull(b2);
            b2.c(b.l.c.g.a.i.e_2.a, appUpdateListener);
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        try {
            // Removing and reposting inside restartActionSliderTimer keeps repeated resumes from
            // stacking several slider posts.
            restartActionSliderTimer();
        } catch (Throwable th4) {
            th4.printStackTrace();
        }
    }

    /**
     * Forwards the start and stop lifecycle to MoPub, and ignores any error from it.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            MoPub.onStart(this);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            MoPub.onStop(this);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Creates the shared update-manager component once per process under a class lock, so
     * concurrent calls build only one. The activity's own context is used only if the application
     * context is null. Each call then takes a new manager from it and registers
     * InAppUpdateSuccessListener on the result of its b() call.
     */
    public final void initDependencies() {
        b.l.c.g.a.a.u uVar;
        synchronized (b.l.c.f.w.d_2.class) {
            if (b.l.c.f.w.d_2.a == null) {
                Context applicationContext = getApplicationContext();
                b.l.c.g.a.a.g_2 g_2 = new b.l.c.g.a.a.g_2(applicationContext == null ? this : applicationContext);
                b.l.c.f.w.d_2.H(g_2, b.l.c.g.a.a.g_2.class);
                b.l.c.f.w.d_2.a = new b.l.c.g.a.a.u(g_2);
            }
            uVar = b.l.c.f.w.d_2.a;
        }
        this.appUpdateManager = uVar.f.a();
        b.l.c.g.a.i.r b2 = this.appUpdateManager.b();
        InAppUpdateSuccessListener updateSuccessListener = new InAppUpdateSuccessListener(this);
        Objects.requireNonNull(b2);
        b2.c(b.l.c.g.a.i.e_2.a, updateSuccessListener);
    }

    /**
     * Places the screen in the content panel exactly as showFragment does, but without moving the
     * drawer check, and does nothing while finishing.
     */
    @Override
    public void showDialog(l_2 fragment) {
        if (!isFinishing()) {
            FragmentManager V = V();
            f.o.c.a_2 a_2 = new f.o.c.a_2(V);
            a_2.f(R.id.contentPanel, fragment, fragment.getClass().getName());
            a_2.g(fragment, e_2.b_2.RESUMED);
            a_2.c(fragment.getClass().getName());
            a_2.j();
        }
    }

    /**
     * Chooses how to render one slider from its file extension. JSON files play as an animation
     * and anything else loads as an image. Both views are hidden first so only the chosen one
     * shows, and each gets a click listener bound to this slider.
     */
    public final void loadActionSlider(Slider slider) {
        if (!isFinishing() && this.binding != null) {
            this.binding.imgSlider.setVisibility(View.GONE);
            this.binding.lottieSlider.setVisibility(View.GONE);
            String image = slider.getImage();
            // The extension is the text after the last dot, case-insensitive. For example,
            // "promo/wheel.json" gives "json" and "a.png" gives "png". A name without a dot uses
            // the whole string, so it is treated as an image.
            String substring = image.substring(image.lastIndexOf(".") + 1);
            Timber.d("loadActionSlider(): " + slider.toString());
            Timber.d("loadActionImg(): " + image + "\t ext: " + substring);
            if (substring.equalsIgnoreCase("json")) {
                try {
                    this.binding.lottieSlider.setVisibility(View.VISIBLE);
                    String absoluteUrl = AppUtils.toAbsoluteUrl(image);
                    Timber.d("Lottie url: " + absoluteUrl);
                    this.binding.lottieSlider.setAnimationFromUrl(absoluteUrl);
                    this.binding.lottieSlider.setOnClickListener(new SliderClickListener2(this, slider));
                    int spinnerRemainingMillis = (int) App.getInstance2().getSpinnerRemainingMillis();
                    Timber.d("getSpinnerTime(): " + spinnerRemainingMillis);
                    // The spinner countdown replaces the animation only when the title is
                    // "spinner" (any case) and spinner time remains. In every other case the timer
                    // view is hidden and the animation plays.
                    if (slider.getTitle() == null || slider.getTitle().length() <= 0 || !slider.getTitle().equalsIgnoreCase("spinner") || spinnerRemainingMillis <= 0) {
                        this.binding.spinnerTimer.setVisibility(View.GONE);
                        this.binding.lottieSlider.playAnimation();
                        return;
                    }
                    this.binding.spinnerTimer.setVisibility(View.VISIBLE);
                    this.binding.lottieSlider.pauseAnimation();
                    this.binding.lottieSlider.setImageResource(R.drawable.ic_spinner_img);
                    // An existing clock keeps running, so reloading the same slider does not
                    // restart the countdown.
                    if (this.spinnerTimer == null) {
                        startSpinnerTimer2();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else {
                // The animator is posted 500 ms after the image view becomes visible, so it runs
                // once layout has happened.
                this.binding.imgSlider.postDelayed(new DashBoardAnimator(this), 500L);
                this.binding.imgSlider.setVisibility(View.VISIBLE);
                b.e.a.b_2.h(this).p(AppUtils.toAbsoluteUrl(image)).A(this.binding.imgSlider);
                this.binding.imgSlider.setOnClickListener(new SliderClickListener(this, slider));
            }
        }
    }

    /**
     * Logs the rate event unless the guard check on the logger returns true, in which case logging
     * is skipped, and any failure goes to the guard's handler. It then opens the store page with a
     * VIEW intent, and a toast explains when no app can handle it.
     */
    public final void rateApp(Context context) {
        b.a.a.o_2 a2 = b.a.a.l_2.b(this).a;
        Objects.requireNonNull(a2);
        if (!com.facebook.internal.d0.j.a_2.b(a2)) {
            try {
                a2.d("fb_mobile_rate", null);
            } catch (Throwable th) {
                com.facebook.internal.d0.j.a_2.a(th, a2);
            }
        }
        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only while the slider is visible, and removes the pending post first so exactly one
     * tick stays queued.
     */
    public void restartActionSliderTimer() {
        Timber.d("restart() action slider timer");
        try {
            if (this.binding.actionSlider.getVisibility() == 0) {
                this.handler.removeCallbacks(this.sliderRunnable);
                startActionSliderTimer();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Shows a plain title on a fixed toolbar background and hides the coins, the slider and the
     * refer button. The refer button comes back only when the title equals the refer-and-earn
     * string, and the slider timer is stopped.
     */
    @Override
    public void showText(String str) {
        Timber.i("setTitle() => " + str);
        if (!isFinishing() && this.binding != null) {
            try {
                b0().show();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            this.binding.toolbar.setBackgroundResource(2131231293);
            this.binding.coins.setVisibility(View.GONE);
            this.binding.title.setVisibility(View.VISIBLE);
            this.binding.title.setText(str);
            this.binding.actionSlider.setVisibility(View.GONE);
            this.binding.referUser.setVisibility(View.GONE);
            if (str.equals(getString(R.string.nav_refer_earn))) {
                this.binding.referUser.setVisibility(View.VISIBLE);
            }
            updateGiftButton();
            stopActionSliderTimer();
        }
    }

    /**
     * Logs the referral and posts the trimmed code as refBy. On a successful reply both stored
     * referral codes are cleared, so checkForReferral stops sending them. Any other reply keeps
     * them for the next launch.
     */
    public final void sendReferral(String str) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("value", str);
            bundle.putString("item_name", App.getInstance2().getUser2().getMobile());
            bundle.putString("content_type", "Refer");
            FirebaseAnalytics.getInstance(this).a("DeepLinkSend", bundle);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        Timber.d("ref_code: " + str);
        String str2 = AppConstants.REFERRAL_URL;
        b.p.a.j.c.e_2 apiRequest = new b.p.a.j.b_2<>(str2);
        apiRequest.f("refBy", str.trim());
        ((b.p.a.j.b_2) apiRequest).a(new TypedResponseCallback<ResObject<UserBalance>>() {
            @Override
            public void e(b.p.a.i.d_2<ResObject<UserBalance>> apiResponse) {
                try {
                    // Both keys are set to empty rather than removed, which checkForReferral
                    // treats the same way through its length checks.
                    if (apiResponse != null && apiResponse.c() && apiResponse.a.isSuccess()) {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(DashBoardActivity.this);
                        prefs.edit().putString("REF_CODE", "").apply();
                        prefs.edit().putString("REF_CODE_DIRECT", "").apply();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    /**
     * Only moves the drawer check mark; the content panel is left as it is.
     */
    public void selectNavItem(int i) {
        if (!isFinishing()) {
            NavDrawerHeaderBinding headerBinding = this.drawerBinding;
            if (headerBinding != null) {
                headerBinding.navView.setCheckedItem(i);
            }
        }
    }

    /**
     * Saves today's day of week (Calendar field 7) under is_show_bonus_dialog and shows the daily
     * bonus dialog. The dismiss listener is attached after the show call, holding this activity
     * and the dialog.
     */
    public void showBonusDialog() {
        try {
            App app = App.getInstance2();
            Objects.requireNonNull(app);
            Calendar instance = Calendar.getInstance();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
            int i = instance.get(7);
            prefs.edit().putInt("is_show_bonus_dialog", i).apply();
            DailyBonusDialog dailyBonusDialog = new DailyBonusDialog();
            dailyBonusDialog.d1(V(), dailyBonusDialog.M);
            dailyBonusDialog.dismissListener = new DailyBonusListener(this, dailyBonusDialog);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * The bonus sheet's dismiss listener: the dashboard that showed it, and the sheet, which its
     * collect button closes.
     */
    public static final class DailyBonusListener implements DailyBonusDialog.DismissListener {
        public final DashBoardActivity dashBoardActivity;
        public final DailyBonusDialog dialog;

        public DailyBonusListener(DashBoardActivity dashBoardActivity, DailyBonusDialog dialog) {
            this.dashBoardActivity = dashBoardActivity;
            this.dialog = dialog;
        }
    }

    /**
     * The gift button is hidden whenever the prediction dashboard screen is registered with the
     * fragment manager. Otherwise it is visible only while the gift is unclaimed. Visibility 8 is
     * View.GONE, and when coins are off the claimed flag is forced true so the button stays
     * hidden.
     */
    public final void updateGiftButton() {
        try {
            String str = "showGiftBtn isGiftClaimed: " + this.isGiftClaimed;
            int i = 0;
            Timber.i(str);
            PredictionDashboardFragment predictionDashboardFragment = (PredictionDashboardFragment) V().findFragmentByTag(PredictionDashboardFragment.class.getName());
            if (predictionDashboardFragment != null) {
                Timber.d("PredictionDashboardFragment isGiftClaimed: " + this.isGiftClaimed);
                this.binding.gift.setVisibility(View.GONE);
                return;
            }
            Timber.d("PredictionDashboardFragment is null: ");
            if (!App.getInstance2().isShowCoins()) {
                this.isGiftClaimed = true;
            }
            MovableLottieAnimation giftButton = this.binding.gift;
            if (this.isGiftClaimed) {
                i = 8;
            }
            giftButton.setVisibility(i);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Opens the popup slider with request code 5555 in three cases. First, the new slider count
     * differs from the stored count. Second, the counts match but some slider id is not stored.
     * Third, there is no slider list and App says the popup is due. For example, a stored size of
     * 3 and a new list of 4 opens it straight away.
     */
    public final void showPopUpSlider(Rewards rewards) {
        boolean z;
        try {
            Timber.i(" isShowPopUpSlider(): " + rewards.getSliderList());
            if (!isFinishing()) {
                if (rewards.getSliderList() == null || App.getInstance2().getSliderSize2() == rewards.getSliderList().size()) {
                    z = false;
                } else {
                    Timber.i(" isShowPopUpSlider[1] => size: true");
                    z = true;
                }
                // The id scan runs only when the sizes matched, so a same-size list with one
                // replaced slider still triggers the popup.
                if (!z && rewards.getSliderList() != null) {
                    for (Slider next : rewards.getSliderList()) {
                        if (!App.getInstance2().isSliderContains(next.getId())) {
                            Timber.i(" isShowPopUpSlider[2] => id: true");
                            z = true;
                            break;
                        }
                    }
                }
                if (!z && rewards.getSliderList() == null && App.getInstance2().isShowPopUpSlider()) {
                    Timber.i("isShowPopUpSlider[3] => Timer: true");
                    z = true;
                }
                if (z) {
                    // The rewards object goes through n.a.a.c.b().j(...) before the activity
                    // starts, because the intent itself carries no extras.
                    n.a.a.c.b().j(rewards);
                    startActivityForResult(new Intent(this, PopUpSliderActivity.class), 5555);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Inflates the rating layout and requires its rating bar. A missing bar throws, the outer
     * catch swallows the error, and back then does nothing. The dialog offers "rate now" and exit
     * buttons with their own listeners.
     */
    public final void showRatingDialog() {
        try {
            if (!isFinishing()) {
                View view = getLayoutInflater().inflate(R.layout.ratting_dialog, null, false);
                RatingBar ratingBar = (AppCompatRatingBar) view.findViewById(R.id.ratingBar);
                if (ratingBar == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ratingBar);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                LinearLayout linearLayout = (LinearLayout) view;
                ratingBar.setOnRatingBarChangeListener(new DashBoardRatingListener(this));
                g_2.a_2 a_2 = new g_2.a_2(this);
                a_2.f(R.string.rating_dialog_feedback_title);
                a_2.b(R.string.rating_dialog_experience);
                a_2.setView(linearLayout).setPositiveButton(R.string.nav_rate_now, new DashBoardDialogClickListener(this)).setNegativeButton(R.string.exit, new DashBoardExitDialogListener(this)).create().show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Required by an implemented interface; the dashboard has nothing to refresh itself.
     */
    @Override
    public void refresh() {
    }

    /**
     * Returns true without inflating items, so the options menu has no entries and the toolbar
     * shows only the navigation icon and the bound views.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }
}
