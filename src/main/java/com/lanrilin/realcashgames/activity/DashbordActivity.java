/*
 * Hosts the main screen. onCreate builds the app bar, wraps it in a sliding root layout with the
 * drawer menu behind it, applies flag values to the drawer items and starts an update check. It
 * then calls loadUserData when an auth token exists, or starts MigrationActivity with request 4444
 * when none does. loadUserData requests the daily bonus, resolves one referral or deep-link
 * source, and ends in checkNotificationRedirect, which turns a 'type' value into selectedNavId and
 * pendingFragment for loadFragment. The socket made in the instance initializer feeds 'score'
 * events to postLiveScoreNotification. notificationIds is shared by that method, the settings
 * sheet and onDestroy, and every access to it synchronizes on the map.
 */
package com.lanrilin.realcashgames.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.Model.PlayerInfo;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.utils.CircleImageView;
import com.lanrilin.realcashgames.utils.CustomTypefaceSpan;
import com.lanrilin.realcashgames.utils.MovableFloatingActionButton;
import com.lanrilin.realcashgames.utils.MovableLottieAnimation;
import com.lanrilin.realcashgames.utils.NumberAnimTextView;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qualatix.music.core.model.MusicSlab;
import com.qualatix.music.ui.activity.MusicMainActivity;
import com.unity3d.ads.UnityAds;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import f.b.c.h_2;
import f.j.c.l_2;
import f.j.c.m_2;
import f.j.c.n_2;

import app.common.tools.RatingDialog;
import app.common.tools.Utils;
import app.main.core.ApiConfig;
import app.main.core.databinding.AppBarDashbordBinding;
import app.main.core.databinding.FragmentHomeBinding;
import app.main.core.databinding.MenuViewBinding;
import app.main.core.databinding.NotificationSettingsBinding;
import app.main.core.fragment.DailyBonusDialog;
import app.main.core.fragment.HistoryFragment;
import app.main.core.fragment.HomeFragment;
import app.main.core.fragment.LeaderboardFragment;
import app.main.core.fragment.PredictionDashboardFragment;
import app.main.core.fragment.ProfileFragment;
import app.main.core.fragment.QuizFragment;
import app.main.core.fragment.QuizTopicFragment;
import app.main.core.fragment.ReferFragment;
import app.main.core.fragment.ScratchCardFragment;
import app.main.core.fragment.StoreFragment;
import app.main.core.listener.DailyBonusCallback;
import app.main.core.listener.DirectLinkFailureListener;
import app.main.core.listener.DirectLinkSuccessListener;
import app.main.core.listener.DynamicLinkFailureListener;
import app.main.core.listener.DynamicLinkSuccessListener;
import app.main.core.listener.GiftClickListener;
import app.main.core.listener.GiftRewardedAdListener;
import app.main.core.listener.HistoryClickListener;
import app.main.core.listener.LangClickListener;
import app.main.core.listener.LangTutorialListener;
import app.main.core.listener.MusicTimerClickListener;
import app.main.core.listener.MusicTimerStateListener;
import app.main.core.listener.NotificationClickListener;
import app.main.core.listener.ReferralCallback;
import app.main.core.listener.TeamAFlagTarget;
import app.main.core.listener.TeamBFlagTarget;
import app.main.core.listener.UnityAdsInitListener;
import app.main.core.util.DashboardListener;
import app.main.core.util.JsonCallback;
import app.main.core.util.PrefManager;

import h.e.a.g_2;
import h.e.a.l.u.r_2;
import h.e.a.p.i.i_2;
import h.m.b.e.g.l.f_2;
import h.m.b.e.g.l.h0;
import h.m.e.c0.t_2;
import h.q.e.q0;
import h.z.a.c;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import k.c.b.k_2;
import k.c.b.o_2;

import org.json.JSONObject;

public class DashbordActivity extends h_2 implements DashboardListener, NavigationView.a_2, InAppUpdateManager.c, h.p.a.d.b.e_2.d_2 {

    public static final int ZERO = 0;
    /**
     * Drawer item to check and show next. onCreate sets it from MAIN_PAGE, and
     * checkNotificationRedirect overwrites it per 'type'. It is passed to loadFragment together
     * with pendingFragment, so the two must stay in step.
     */
    public int selectedNavId;
    /**
     * Fragment picked by checkNotificationRedirect for the content panel. Types that only start
     * another activity or dialog leave it unchanged. While it is null, loadFragment only moves the
     * drawer check.
     */
    public Fragment pendingFragment;
    /**
     * Created and loaded in onCreate. onDestroy destroys it and sets the field back to null.
     */
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Root layout built in onCreate. The toolbar icon and onBackPressed cast it back to h.z.a.d_2
     * and branch on its field c.
     */
    public h.z.a.b slidingRootNav;
    public Rewards.Promo promo;
    /**
     * App-bar views bound by hand in onCreate. onDestroy may set this to null, which is why
     * several methods check it before use.
     */
    public AppBarDashbordBinding binding;
    /**
     * Drawer views. These are the sliding menu placed behind the app bar, and onDestroy may
     * release them along with binding.
     */
    public MenuViewBinding drawerBinding;
    /**
     * Holds the shared instance configured in onCreate. onActivityResult reuses it for request
     * 3333, and onStop and onDestroy call onDestroy on it.
     */
    public InAppUpdateManager inAppUpdateManager;
    public boolean isLaunchHandled = false;
    /**
     * When true, updateGiftVisibility hides the gift button on screens other than the prediction
     * dashboard, which always hides it.
     */
    public boolean isGiftClaimed = false;

    /**
     * Maps a match key to the notification id first posted for it. Later score payloads for that
     * match reuse the id, so they replace one notification instead of stacking new ones. It is
     * reached from the socket 'score' handler, from the live-score switch and from onDestroy, and
     * each access synchronizes on the map itself.
     */
    public final HashMap<String, Integer> notificationIds = new HashMap<>();
    /**
     * Made once per activity instance by the initializer below. It stays null when SOCKET_URL does
     * not parse. Every use in this class checks it for null first.
     */
    public k_2 socket;
    /**
     * Makes initSocket attach its event handlers only once, even though the settings switches call
     * initSocket again.
     */
    private boolean isSocketListening = false;

    {
        // A URISyntaxException is swallowed here. That leaves socket null, so initSocket never
        // connects and no live-score notifications are posted.
        try {
            socket = k.c.b.b.a(ApiConfig.SOCKET_URL);
        } catch (URISyntaxException ignored) {
        }
    }

    /**
     * Forwards the caller's bundle as extras. checkNotificationRedirect later reads a 'type' key
     * from getIntent().getExtras(), so a caller can open a given screen this way.
     */
    public static void start(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, DashbordActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the label declared for this activity in the manifest as the title. A labelRes of
        // zero means no label was declared, and the title is then left alone.
        try {
            ActivityInfo ai = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            final int labelRes = ai.labelRes;
            if (labelRes != 0) {
                setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The app bar is inflated and checked view by view. A missing child throws
        // NullPointerException naming its resource, so a layout change that drops one of these ids
        // fails at once in onCreate.
        View appBarView = getLayoutInflater().inflate(R.layout.app_bar_dashbord, null, false);
        NumberAnimTextView coins = appBarView.findViewById(R.id.coins);
        if (coins == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.coins)));
        }
        FrameLayout contentPanel = appBarView.findViewById(R.id.contentPanel);
        if (contentPanel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.contentPanel)));
        }
        MovableLottieAnimation gift = appBarView.findViewById(R.id.gift);
        if (gift == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.gift)));
        }
        ImageView history = appBarView.findViewById(R.id.history);
        if (history == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.history)));
        }
        ImageView lang = appBarView.findViewById(R.id.lang);
        if (lang == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.lang)));
        }
        MovableFloatingActionButton musicTimer = appBarView.findViewById(R.id.musicTimer);
        if (musicTimer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.musicTimer)));
        }
        ImageView notification = appBarView.findViewById(R.id.notification);
        if (notification == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.notification)));
        }
        TextView title = appBarView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.title)));
        }
        Toolbar toolbar = appBarView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.toolbar)));
        }
        // The inflated root must be a CoordinatorLayout; any other root type throws
        // ClassCastException here.
        CoordinatorLayout appBarRoot = (CoordinatorLayout) appBarView;
        binding = new AppBarDashbordBinding(appBarRoot, coins, contentPanel, gift, history, lang, musicTimer,
                notification, title, toolbar);
        // The app bar becomes the only child of the content frame. The drawer setup below depends
        // on this, because it throws when that frame does not hold exactly one child.
        setContentView(appBarRoot);
        g0(binding.toolbar);

        // The drawer menu is inflated and checked the same way. It is not attached yet; it becomes
        // the sliding menu view further down.
        View menuView = getLayoutInflater().inflate(R.layout.menu_view, null, false);
        CircleImageView avatar = menuView.findViewById(R.id.avatar);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(menuView.getResources().getResourceName(R.id.avatar)));
        }
        ImageView bar = menuView.findViewById(R.id.bar);
        if (bar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(menuView.getResources().getResourceName(R.id.bar)));
        }
        TextView name = menuView.findViewById(R.id.name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(menuView.getResources().getResourceName(R.id.name)));
        }
        NavigationView navView = menuView.findViewById(R.id.nav_view);
        if (navView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(menuView.getResources().getResourceName(R.id.nav_view)));
        }
        TextView menuTitle = menuView.findViewById(R.id.title);
        if (menuTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(menuView.getResources().getResourceName(R.id.title)));
        }
        // The cast needs menu_view's root to be a RelativeLayout. The pre-draw listener below also
        // casts the bar's layout params to RelativeLayout.LayoutParams.
        drawerBinding = new MenuViewBinding((RelativeLayout) menuView, avatar, bar, name, navView, menuTitle);

        // wrap the current content view into the sliding root layout with the drawer menu behind it
        c navBuilder = new c(this);
        // A single transformation with 0.9F is added. Because the list is then non-empty, the
        // default pair in the isEmpty branch below (0.65F plus an elevation) is never built in
        // this setup.
        navBuilder.d.add(new h.z.a.f.d_2(0.9F));
        // The drag distance comes from navBuilder.a(180). The pre-draw listener further down uses
        // the same 180, scaled by display density, as the drawer width.
        navBuilder.g = navBuilder.a(180);
        navBuilder.c = drawerBinding.rootView;
        if (navBuilder.b == null) {
            navBuilder.b = (ViewGroup) navBuilder.a.findViewById(android.R.id.content);
        }
        // Throws unless the content frame holds exactly one child, which is the app bar set just
        // above.
        if (navBuilder.b.getChildCount() != 1) {
            throw new IllegalStateException(navBuilder.a.getString(R.string.srn_ex_bad_content_view));
        }
        ViewGroup contentView = navBuilder.b;
        View oldRoot = contentView.getChildAt(0);
        // The old root is detached here and re-added last, after the menu and the click consumer.
        // A ViewGroup draws later children on top, so the app bar ends up covering the menu.
        contentView.removeAllViews();
        h.z.a.d_2 rootLayout = new h.z.a.d_2(navBuilder.a);
        rootLayout.setId(R.id.srn_root_layout);
        h.z.a.f.a_2 rootTransformation;
        if (navBuilder.d.isEmpty()) {
            h.z.a.f.c[] transformations = new h.z.a.f.c[2];
            transformations[0] = new h.z.a.f.d_2(0.65F);
            float elevation = navBuilder.a(8);
            transformations[1] = new h.z.a.f.b(elevation);
            rootTransformation = new h.z.a.f.a_2(Arrays.asList(transformations));
        } else {
            rootTransformation = new h.z.a.f.a_2(navBuilder.d);
        }
        rootLayout.setRootTransformation(rootTransformation);
        rootLayout.setMaxDragDistance(navBuilder.g);
        rootLayout.setGravity(navBuilder.h_3);
        // The detached app bar is handed to the new layout before the child views are added, so
        // the layout knows which child it slides.
        rootLayout.setRootView(oldRoot);
        rootLayout.setContentClickableWhenMenuOpened(navBuilder.i);
        for (h.z.a.e.a_2 dragListener : navBuilder.e) {
            rootLayout.l.add(dragListener);
        }
        for (h.z.a.e.b stateListener : navBuilder.f) {
            rootLayout.m.add(stateListener);
        }
        View slidingMenuView = navBuilder.c;
        if (slidingMenuView == null) {
            throw new IllegalStateException(navBuilder.a.getString(R.string.srn_ex_no_menu_view));
        }
        h.z.a.g.a_2 menuClickConsumer = new h.z.a.g.a_2(navBuilder.a);
        menuClickConsumer.setMenuHost(rootLayout);
        rootLayout.addView(slidingMenuView);
        rootLayout.addView(menuClickConsumer);
        rootLayout.addView(oldRoot);
        contentView.addView(rootLayout);
        // The menu starts unlocked, so the drawer can open both by dragging and through the
        // toolbar icon.
        rootLayout.setMenuLocked(false);
        slidingRootNav = rootLayout;

        // The toolbar's own title is cleared because setToolbarTitle and setToolbarTitleWithColor
        // show text through the title and coins views instead.
        binding.toolbar.setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.toolbar_menu);
        g0(binding.toolbar);
        // Toggles the drawer. When field c of the root layout is false it calls a(true, 0.0F),
        // otherwise a(true, 1.0F). onBackPressed makes the same test.
        binding.toolbar.setNavigationOnClickListener(v -> {
            h.z.a.d_2 navLayout = (h.z.a.d_2) slidingRootNav;
            if (!navLayout.c) {
                navLayout.a(true, 0.0F);
            } else {
                navLayout.a(true, 1.0F);
            }
        });

        h.v.a.b.d(this);

        // A null user from App throws on the first getter. The outer catch then skips the avatar,
        // the analytics properties and the name together.
        try {
            User user = App.getInstance().getUser();
            // A non-empty stored avatar is turned into a URL with Utils.getImageUrl and loaded
            // with main_logo as a placeholder. Otherwise a generated avatar URL built from the
            // first and last name is loaded without a placeholder.
            if (user.getAvatar() != null &&
                    user.getAvatar().length() > 0) {
                h.e.a.b.h(this)
                        .o(Utils.getImageUrl(user.getAvatar()))
                        .i(R.drawable.main_logo)
                        .w(drawerBinding.avatar);
            } else {
                h.e.a.b.h(this)
                        .o("https://ui-avatars.com/api/?name=" +
                                user.getFirstName() + " " + user.getLastName())
                        .w(drawerBinding.avatar);
            }
            try {
                // user properties and user id for analytics
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                // The sign-up method is recorded as "Mobile" whenever the user has any mobile
                // value, even an empty one, and as "Facebook" only when it is null.
                String signUpMethod = App.getInstance().getUser().getMobile() != null ? "Mobile" : "Facebook";
                analytics.a.g(null, "sign_up_method", signUpMethod, false);
                String userId = user.getId();
                h0 measurement = FirebaseAnalytics.getInstance(this).a;
                measurement.c.execute(new f_2(measurement, userId));
                FirebaseAnalytics.getInstance(this).a.g(null, "MOBILE", user.getMobile(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The name is shown on two lines. A null first or last name throws inside this
                // inner try, so only the drawer name is skipped.
                drawerBinding.name.setText(user
                        .getFirstName()
                        .concat("\n")
                        .concat(user.getLastName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bar icon's margin needs the drawable's intrinsic width and the screen width. It is
        // computed once, just before the first draw, and the listener removes itself first so
        // later frames do not run it again.
        drawerBinding.bar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                drawerBinding.bar.getViewTreeObserver().removeOnPreDrawListener(this);

                RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) drawerBinding.bar.getLayoutParams();

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;

                // Example: a 1080 px wide screen at density 3 gives sidemenu 540 and margin (1080
                // - 540) / 10 = 54. With a 72 px drawable the start margin becomes 540 - 72 + 54 =
                // 522.
                int sidemenu = Math.round(180 * getResources().getDisplayMetrics().density);
                int margin = (width - sidemenu) / 10;
                margin = sidemenu - drawerBinding.bar.getDrawable().getIntrinsicWidth() + margin;

                rlParams.setMarginStart(margin);

                drawerBinding.bar.setLayoutParams(rlParams);
                return true;
            }
        });

        drawerBinding.navView.setNavigationItemSelectedListener(this);
        Menu m = drawerBinding.navView.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            // Each drawer title is wrapped in a span that applies the FutuBk asset font over its
            // whole length, from 0 to the title's length.
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/FutuBk.ttf");
            CharSequence menuItemTitle = mi.getTitle();
            SpannableString spannableString = new SpannableString(menuItemTitle);
            spannableString.setSpan(new CustomTypefaceSpan("", font), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mi.setTitle(spannableString);
        }

        // Each of these four flags shows its drawer item only when the value is exactly "T". Any
        // other value hides the item. A null value or a missing item throws, is caught, and leaves
        // that item as the menu declares it.
        try {
            m.findItem(R.id.nav_quiz).setVisible(h.m.e.f0.g_2.d().f("IS_QUIZ").equals("T"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            m.findItem(R.id.nav_refer).setVisible(h.m.e.f0.g_2.d().f("refer_reward").equals("T"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            m.findItem(R.id.nav_music).setVisible(h.m.e.f0.g_2.d().f("music").equals("T"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            m.findItem(R.id.nav_prediction).setVisible(h.m.e.f0.g_2.d().f("sports_prediction").equals("T"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Home is the default. MAIN_PAGE values G, Q, S and M pick home, quiz, prediction and
        // music; any other value keeps home. A null value throws in the switch and is caught,
        // which also keeps home.
        selectedNavId = R.id.nav_home;
        try {
            String page = h.m.e.f0.g_2.d().f("MAIN_PAGE");
            s.a.a_2.b.b("MAIN_PAGE: " + page);
            switch (page) {
                case "G":
                    selectedNavId = R.id.nav_home;
                    break;
                case "Q":
                    selectedNavId = R.id.nav_quiz;
                    break;
                case "S":
                    selectedNavId = R.id.nav_prediction;
                    break;
                case "M":
                    selectedNavId = R.id.nav_music;
                    break;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Only the drawer check is set here. The matching fragment is loaded later by
        // checkNotificationRedirect's default branch, once loadUserData runs.
        setCheckedNavItem(selectedNavId);

        s.a.a_2.b.d("checkForUpdates()");

        // The manager is one shared instance kept in InAppUpdateManager.l and built on first use
        // with request code 3333. onActivityResult handles that code, and this activity is set as
        // its h_3 callback.
        if (InAppUpdateManager.l == null) {
            InAppUpdateManager.l = new InAppUpdateManager(this, 3333);
        }
        InAppUpdateManager updateManager = InAppUpdateManager.l;
        updateManager.g = true;
        updateManager.f = j.a.a.a.a.a_2.IMMEDIATE;
        updateManager.d = "An update has just been downloaded.";
        updateManager.k();
        updateManager.e = "RESTART";
        updateManager.k();
        updateManager.h_3 = this;
        inAppUpdateManager = updateManager;
        // Starts the update-info query now. onActivityResult repeats these two calls when the
        // update flow for 3333 comes back RESULT_CANCELED.
        h.m.b.g.a.i.r_2<h.m.b.g.a.a.a_2> appUpdateInfoTask = updateManager.b.b();
        appUpdateInfoTask.b(h.m.b.g.a.i.e_2.a, new j.a.a.a.a.b(updateManager, true));

        // With a non-empty auth token the user data loads at once. With a missing token, or when
        // reading it throws, MigrationActivity runs first, and only a RESULT_OK for 4444 later
        // calls loadUserData.
        try {
            if (App.getInstance().getAuthToken() != null &&
                    App.getInstance().getAuthToken().length() != 0) {
                s.a.a_2.b.b("Else");
                loadUserData();
            } else {
                s.a.a_2.b.b("If");
                try {
                    startActivityForResult(
                            new Intent(this, MigrationActivity.class)
                            , 4444);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            try {
                startActivityForResult(
                        new Intent(this, MigrationActivity.class)
                        , 4444);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // The FCM token is stored under TOKEN in the default preferences, and loadUserData sends
        // that value with the daily-bonus request. A token that arrives after that request has
        // gone out is only sent on a later call. Failed tasks, and results that come while the
        // activity is finishing, are ignored.
        FirebaseMessaging.getInstance().getToken().b(new h.m.b.e.l.d_2<String>() {
            @Override
            public void a(h.m.b.e.l.i_2<String> task) {
                if (isFinishing()) {
                    return;
                }
                if (!task.o()) {
                    return;
                }
                String token = task.k();

                s.a.a_2.b.b("FirebaseMessaging onComplete -->" + token);
                PreferenceManager.getDefaultSharedPreferences(DashbordActivity.this)
                        .edit()
                        .putString("TOKEN", token)
                        .apply();
            }
        });

        // Builds a cache configuration under cacheDir/rcg and installs it on the shared
        // r.a.a.a.d_2 instance. The size limit 314572800 equals 300 × 1024 × 1024 bytes.
        r.a.a.a.c.a_2 cacheConfig = new r.a.a.a.c.a_2(this);
        cacheConfig.a = new File(getCacheDir(), "rcg");
        // 300 MB
        cacheConfig.b = 314572800L;
        cacheConfig.c = 20L;
        cacheConfig.d = 20L;
        cacheConfig.g = r.a.a.a.a_2.NORMAL;
        r.a.a.a.d_2 imgImageLoader = r.a.a.a.d_2.d();
        imgImageLoader.a = new r.a.a.a.c(cacheConfig);

        // Both GLOBAL and ANDROID are passed to FirebaseMessaging each time this activity is
        // created, not only on first launch.
        FirebaseMessaging.getInstance().i.p(new t_2("GLOBAL"));
        FirebaseMessaging.getInstance().i.p(new t_2("ANDROID"));

        s.a.a_2.b.b("initUnityAds()");

        // Unity Ads starts with test mode off. The listener is given this activity.
        UnityAds.initialize(getApplicationContext(), getString(R.string.unity_game_id), false, new UnityAdsInitListener(this));

        // The rewarded ad is requested as soon as the screen is created, with
        // GiftRewardedAdListener holding this activity. onDestroy destroys the ad and clears the
        // field.
        String giftAdId = getString(R.string.fb_reward_gift_click);
        rewardedVideoAd = new RewardedVideoAd(this, giftAdId);
        rewardedVideoAd.loadAd(rewardedVideoAd
                .buildLoadAdConfig()
                .withAdListener(new GiftRewardedAdListener(this)).build());

        // The header buttons each get a listener class constructed with this activity.
        binding.gift.setOnClickListener(new GiftClickListener(this));

        binding.lang.setOnClickListener(new LangClickListener(this));

        binding.history.setOnClickListener(new HistoryClickListener(this));

        binding.notification.setOnClickListener(new NotificationClickListener(this));
        // This activity is stored on the shared h.p.a.d.b.e_2 instance. onDestroy later calls t
        // and v on that instance with the application context and sets its field b to null.
        h.p.a.d.b.e_2.g().w = this;
        // initSocket connects only when the live_score_noti preference allows it, which it does by
        // default.
        initSocket();

        // Four ad-unit kinds are passed, with this activity, to q0.c.a.o.
        h.q.e.m0[] adUnits = {h.q.e.m0.OFFERWALL,
                h.q.e.m0.INTERSTITIAL,
                h.q.e.m0.REWARDED_VIDEO,
                h.q.e.m0.BANNER};
        q0.c.a.o(this, "YOUR_IRONSOURCE_APP_KEY", false, null, adUnits);
    }

    /**
     * Refreshes the home fragment only when the lookup by HomeFragment's class name finds one.
     * That name is the tag loadFragment and addFragment register. Otherwise it only logs.
     */
    public static void refreshHomeFragment(DashbordActivity activity) {
        HomeFragment homeFragment = (HomeFragment) activity.X().H(HomeFragment.class.getName());
        if (homeFragment != null) {
            homeFragment.refresh();
        } else {
            s.a.a_2.b.b("homeFragment is null");
        }
    }

    /**
     * Builds a PlayerInfo from root.players[key]. The key, name and seasonal role come from
     * 'player', and batting and bowling come only from innings '1' under 'score'. Missing parts
     * are skipped and every parse failure is caught, so the result is never null, but its batting
     * or bowling may be unset. Callers therefore wrap their getter chains in try blocks.
     */
    public final PlayerInfo getPlayerInfo(JSONObject root, String key) {
        PlayerInfo info = new PlayerInfo();
        try {
            JSONObject playersJsonObject = root.getJSONObject("players");
            if (!playersJsonObject.isNull(key)) {
                JSONObject playerJsonObject = playersJsonObject.getJSONObject(key);
                if (!playerJsonObject.isNull("player")) {
                    JSONObject playerObj = playerJsonObject.getJSONObject("player");
                    info.setKey(playerObj.getString("key"));
                    info.setName(playerObj.getString("name"));
                    info.setSeasonalRole(playerObj.getString("seasonal_role"));
                }
                if (!playerJsonObject.isNull("score")) {
                    // Only innings key "1" is read. Scores stored under any other innings key are
                    // ignored.
                    if (!playerJsonObject.getJSONObject("score").isNull("1")) {
                        try {
                            JSONObject score1 = playerJsonObject.getJSONObject("score").getJSONObject("1");
                            s.a.a_2.b.d("score1: " + score1);
                            if (!score1.isNull("batting")) {
                                JSONObject battingJsonObject = score1.getJSONObject("batting");
                                if (!battingJsonObject.isNull("score")) {
                                    JSONObject battingScore = battingJsonObject.getJSONObject("score");
                                    // Batting takes runs, balls, fours and sixes as ints and
                                    // strike_rate as a string. A missing field throws to the catch
                                    // below, and batting stays unset.
                                    PlayerInfo.Batting batting = new PlayerInfo.Batting(
                                            battingScore.getInt("runs"),
                                            battingScore.getInt("balls"),
                                            battingScore.getInt("fours"),
                                            battingScore.getInt("sixes"),
                                            battingScore.getString("strike_rate")
                                    );
                                    info.setBatting(batting);
                                }
                            }
                            if (!score1.isNull("bowling")) {
                                JSONObject bowlingJsonObject = score1.getJSONObject("bowling");
                                if (!bowlingJsonObject.isNull("score")) {
                                    JSONObject bowlingScore = bowlingJsonObject.getJSONObject("score");
                                    // Bowling has its own try, so a bad bowling block, such as an
                                    // overs array with fewer than two numbers, drops only bowling
                                    // and keeps batting. Overs [3, 2] become Point(3, 2), which
                                    // the notification later shows as "3.2".
                                    try {
                                        PlayerInfo.Bowling bowling = new PlayerInfo.Bowling(
                                                bowlingScore.getInt("balls"),
                                                bowlingScore.getInt("runs"),
                                                bowlingScore.getDouble("economy"),
                                                bowlingScore.getInt("wickets"),
                                                bowlingScore.getInt("maiden_overs"),
                                                new Point(
                                                        bowlingScore.getJSONArray("overs").getInt(0),
                                                        bowlingScore.getJSONArray("overs").getInt(1))
                                        );
                                        info.setBowling(bowling);
                                    } catch (Throwable t) {
                                        t.printStackTrace();
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            }
            s.a.a_2.b.b("playerInfo: " + info.toString());

        } catch (Throwable t) {
            t.printStackTrace();
        }
        return info;
    }

    /**
     * Turns one socket 'score' payload into a custom notification and a home-screen live score.
     * The payload's data object supplies start_at in seconds, play_status, teams, play.live and
     * players. Any exception that is not caught by an inner try ends the call before the
     * notification is posted.
     */
    public static void postLiveScoreNotification(DashbordActivity activity, String data) {

        s.a.a_2.b.b("postNotification() ");

        try {

            JSONObject joLiveScore = new JSONObject(data).getJSONObject("data");
            if (joLiveScore == null) {
                return;
            }
            final RemoteViews remoteViews = new RemoteViews(activity.getPackageName(), R.layout.pred_live_notification);

            s.a.a_2.b.b("SOCKET DATA: " + joLiveScore.toString());

            String matchStartTime = null;

            long matchStartAt;
            long now;
            long diffInHour;

            matchStartAt = joLiveScore.getLong("start_at");
            now = new Date().getTime();
            Date startDate = new Date(matchStartAt * 1000);

            try {
                // start_at is in seconds, now is in milliseconds
                diffInHour = TimeUnit.MILLISECONDS.toHours(matchStartAt * 1000 - now);
                s.a.a_2.b.b("diffInHour: " + diffInHour);
                // toHours truncates. A start 2 h 59 min away gives 2 and continues, while 3 h away
                // gives 3 and returns. A match that has already started gives zero or a negative
                // value and continues.
                if (diffInHour > 2) {
                    return;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            String matchStatus = null;
            String play_status;
            play_status = joLiveScore.getString("play_status");
            // in_play and result show a localized status. "scheduled" is capitalized to
            // "Scheduled", the batting row is hidden, and the start time is shown as "@ hh:mm a",
            // the only case that sets matchStartTime. Any other status, or an empty one, hides the
            // status view.
            if (play_status != null && play_status.length() > 0) {
                if (play_status.equalsIgnoreCase("in_play")) {
                    matchStatus = activity.getString(R.string.live_now);
                    remoteViews.setViewVisibility(R.id.matchStatus, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.matchStatus, matchStatus);
                } else if (play_status.equalsIgnoreCase("result")) {
                    matchStatus = activity.getString(R.string.completed);
                    remoteViews.setViewVisibility(R.id.matchStatus, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.matchStatus, activity.getString(R.string.completed));
                } else if (play_status.equalsIgnoreCase("scheduled")) {
                    remoteViews.setViewVisibility(R.id.matchStatus, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.layBatting, View.GONE);
                    matchStatus = play_status.substring(0, 1).toUpperCase() + play_status.substring(1);
                    remoteViews.setTextViewText(R.id.matchStatus, matchStatus);
                    try {
                        SimpleDateFormat dateToStrTime = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                        matchStartTime = "@ " + dateToStrTime.format(startDate);
                        remoteViews.setTextViewText(R.id.matchLiveScore, matchStartTime);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                } else {
                    remoteViews.setViewVisibility(R.id.matchStatus, View.GONE);
                }
            } else {
                remoteViews.setViewVisibility(R.id.matchStatus, View.GONE);
            }

            String teamAShortCode = "";
            String teamAFlagUrl = null;
            String teamBFlagUrl = null;
            String teamBShortCode = "";
            // For each team the flag URL comes from the team key. The flag bitmap is requested
            // with a target that holds remoteViews, while the image view is hidden here. The short
            // code is read outside the inner try, so a team without 'code' aborts the whole
            // payload.
            if (!joLiveScore.isNull("teams")) {
                JSONObject joTeams = joLiveScore.getJSONObject("teams");

                if (!joTeams.isNull("a")) {
                    JSONObject joTeamA = joTeams.getJSONObject("a");
                    try {
                        teamAFlagUrl = Utils.getTeamFlagUrl(joTeamA.getString("key"));
                        remoteViews.setViewVisibility(R.id.imgTeamA, View.GONE);
                        g_2<Bitmap> teamAFlag = h.e.a.b.h(activity).f();
                        teamAFlag.x(teamAFlagUrl);
                        teamAFlag.u(new TeamAFlagTarget(activity, remoteViews));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    teamAShortCode = joTeamA.getString("code");
                    if (teamAShortCode != null && teamAShortCode.length() > 0)
                        remoteViews.setTextViewText(R.id.txtTeamNameA, teamAShortCode);
                }

                if (!joTeams.isNull("b")) {
                    JSONObject joTeamB = joTeams.getJSONObject("b");

                    try {
                        remoteViews.setViewVisibility(R.id.imgTeamB, View.GONE);
                        teamBFlagUrl = Utils.getTeamFlagUrl(joTeamB.getString("key"));
                        g_2<Bitmap> teamBFlag = h.e.a.b.h(activity).f();
                        teamBFlag.x(teamBFlagUrl);
                        teamBFlag.u(new TeamBFlagTarget(activity, remoteViews));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    teamBShortCode = joTeamB.getString("code");
                    if (teamBShortCode != null && teamBShortCode.length() > 0)
                        remoteViews.setTextViewText(R.id.txtTeamNameB, teamBShortCode);
                }
            }

            // score starts as the scheduled time, or null, and is replaced below by the live score
            // title when there is one. It is then passed to HomeFragment.
            String score = matchStartTime;
            String batting_team;
            String battingTeam = null;
            String strikerName = "";
            String nonStrikerName = "";
            String bowlerName = "";
            if (!joLiveScore.isNull("play") && !joLiveScore.getJSONObject("play").isNull("live")) {
                JSONObject joLive = joLiveScore.getJSONObject("play").getJSONObject("live");
                if (!joLive.isNull("score")) {
                    remoteViews.setViewVisibility(R.id.layScore, View.VISIBLE);
                    String title = joLive.getJSONObject("score").getString("title");
                    if (title != null && title.length() > 0) {
                        // Example: the title "120/3 in 15.2" splits on "in" into "120/3 " and "
                        // 15.2", and is shown as "120/3 (15.2)". A score of "0/0" hides the
                        // live-score view and falls back to matchStartTime.
                        String[] arrScore = title.split("in");
                        if (arrScore.length > 0) {
                            score = arrScore[0].trim();
                            if (score.equals("0/0")) {
                                remoteViews.setViewVisibility(R.id.matchLiveScore, View.GONE);
                                score = matchStartTime;
                            } else {
                                remoteViews.setViewVisibility(R.id.matchLiveScore, View.VISIBLE);
                                remoteViews.setTextViewText(R.id.matchLiveScore, score);
                                if (arrScore.length > 1) {
                                    String over = arrScore[1].trim();
                                    score = score.concat(" (").concat(over).concat(")");
                                    remoteViews.setTextViewText(R.id.matchLiveScore, score);
                                }
                            }
                        } else {
                            remoteViews.setViewVisibility(R.id.matchLiveScore, View.GONE);
                            score = matchStartTime;
                        }
                    } else {
                        s.a.a_2.b.b("SOCKET SCORE TITLE is NULL");
                    }

                    // A batting_team of "a", in any case, selects team A's short code; any other
                    // non-empty value selects team B's. A missing key throws to the outer catch.
                    batting_team = joLive.getString("batting_team");
                    if (batting_team != null && batting_team.length() > 0) {
                        if (batting_team.equalsIgnoreCase("a")) {
                            battingTeam = teamAShortCode;
                        } else {
                            battingTeam = teamBShortCode;
                        }
                        remoteViews.setTextViewText(R.id.batTeam, battingTeam);
                    }
                } else {
                    s.a.a_2.b.b("SOCKET LIVE SCORE is NULL");
                }
                // The player lines are built only when striker_key is present. non_striker_key and
                // bowler_key are then read with getString, so if either is absent the call throws
                // to the outer catch and nothing is posted.
                if (!joLive.isNull("striker_key")) {
                    String batStrikerKey = joLive.getString("striker_key");
                    String batNonStrikerKey = joLive.getString("non_striker_key");
                    String bowlerKey = joLive.getString("bowler_key");
                    s.a.a_2.b.b("striker_key: " + batStrikerKey + "\tnon_striker_key: " + batNonStrikerKey + "\tbowler_key: " + bowlerKey);

                    try {
                        if (batStrikerKey != null && batStrikerKey.length() > 0) {
                            PlayerInfo playerInfo = activity.getPlayerInfo(joLiveScore, batStrikerKey);
                            // The striker line reads like "Name: 45*(30)", built from runs and
                            // then balls. If the player has no batting block it throws, the error
                            // is caught, and the line stays empty.
                            strikerName = playerInfo.getName().concat(": ")
                                    .concat(String.valueOf(playerInfo.getBatting().getRuns()))
                                    .concat("*(")
                                    .concat(String.valueOf(playerInfo.getBatting().getBalls())).concat(")");
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        if (batNonStrikerKey != null && batNonStrikerKey.length() > 0) {
                            PlayerInfo playerInfo = activity.getPlayerInfo(joLiveScore, batNonStrikerKey);
                            nonStrikerName = playerInfo.getName().concat(": ")
                                    .concat(String.valueOf(playerInfo.getBatting().getBalls()))
                                    .concat("*(")
                                    .concat(String.valueOf(playerInfo.getBatting().getRuns())).concat(")");
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (bowlerKey != null && bowlerKey.length() > 0) {
                        try {
                            PlayerInfo bowlerInfo = activity.getPlayerInfo(joLiveScore, bowlerKey);
                            // The bowler line reads like "Name: 2/34(3.2)": wickets, runs, then
                            // the two parts of overs joined by a dot. Without bowling data the
                            // line stays empty.
                            bowlerName = bowlerInfo.getName().concat(": ")
                                    .concat(String.valueOf(bowlerInfo.getBowling().getWickets()))
                                    .concat("/")
                                    .concat(String.valueOf(bowlerInfo.getBowling().getRuns()))
                                    .concat("(")
                                    .concat(bowlerInfo.getBowling().getOvers().x + "." + bowlerInfo.getBowling().getOvers().y)
                                    .concat(")");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    s.a.a_2.b.b("strikerName: " + strikerName + "\nnonStrikerName: " + nonStrikerName + "\tbowlerName: " + bowlerName);

                } else {
                    s.a.a_2.b.b("SOCKET LIVE SCORE is NULL");
                }
            } else {
                s.a.a_2.b.b("SOCKET LIVE is NULL");
            }

            // The match key identifies the match here, in the PendingIntent request code and in
            // notificationIds.
            final String matchId = joLiveScore.getString("key");
            s.a.a_2.b.b("showLiveScoreAtHome() ");

            try {
                // The home fragment gets the raw payload and every derived string. Any of these
                // may be null or empty when its part of the payload was missing.
                HomeFragment homeFragment = (HomeFragment) activity.X().H(HomeFragment.class.getName());
                if (homeFragment != null) {
                    homeFragment.showLiveScore(matchId,
                            data,
                            teamAFlagUrl,
                            teamAShortCode,
                            teamBFlagUrl,
                            teamBShortCode,
                            matchStatus,
                            score,
                            battingTeam,
                            strikerName,
                            nonStrikerName,
                            bowlerName
                    );
                } else {
                    s.a.a_2.b.b("gamesListFragment is null");
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Tapping opens ScoreActivity with a Fixtures that carries the match key and the raw
            // payload. The request code is the key's hashCode and FLAG_UPDATE_CURRENT is set, so
            // each match keeps one PendingIntent whose extras are refreshed by each new payload.
            final Intent intent = new Intent(activity, ScoreActivity.class);
            Fixtures fixtures = new Fixtures();
            fixtures.setMatchKey(joLiveScore.getString("key"));
            fixtures.setLiveScoreData(data);
            intent.putExtra("fixtures", fixtures);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pending = PendingIntent.getActivity(activity, joLiveScore.getString("key").hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Built on the sports notification channel with the custom views and the tap intent
            // above.
            l_2 mBuilder = new l_2(activity, activity.getString(R.string.notification_channel_sports));
            mBuilder.x.icon = R.drawable.ic_notification;
            n_2 style = new m_2();
            if (mBuilder.l != style) {
                mBuilder.l = style;
                style.i(mBuilder);
            }
            mBuilder.t = remoteViews;
            mBuilder.g(2, false);
            mBuilder.f_3 = pending;

            // noti_sound defaults to true, the same default the settings sheet shows, so sound
            // stays on until the user switches it off there.
            boolean isSoundOn = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("noti_sound", true);
            s.a.a_2.b.b("isSoundOn: " + isSoundOn);

            if (!isSoundOn) {
                mBuilder.y = true;
            }

            Notification notification = mBuilder.b();

            f.j.c.q_2 notificationManager = new f.j.c.q_2(activity);
            int notificationId;
            String matchId2 = joLiveScore.getString("key");
            // The first payload for a match stores System.currentTimeMillis() cast to int as its
            // id. Later payloads reuse that id, so posting replaces the same notification.
            synchronized (activity.notificationIds) {
                if (activity.notificationIds.containsKey(matchId2)) {
                    notificationId = activity.notificationIds.get(matchId2);
                } else {
                    notificationId = (int) System.currentTimeMillis();
                    activity.notificationIds.put(matchId2, notificationId);
                }
            }

            s.a.a_2.b.b("POST NOTI: " + matchId2 + " -> " + notificationId);

            notificationManager.b(notificationId, notification);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps an options menu from appearing on the toolbar.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        s.a.a_2.b.d("onActivityResult(): " + requestCode);
        // Three request codes are handled. 3333 restarts the update check when the flow is
        // cancelled. 4444 loads user data after MigrationActivity returns RESULT_OK. 5555, from
        // showPopUpSlider, opens a returned 'link' and checks 'screen' only when there is no link.
        switch (requestCode) {
            case 3333: {
                if (resultCode == RESULT_CANCELED) {
                    InAppUpdateManager updateManager = inAppUpdateManager;
                    h.m.b.g.a.i.r_2<h.m.b.g.a.a.a_2> appUpdateInfoTask = updateManager.b.b();
                    appUpdateInfoTask.b(h.m.b.g.a.i.e_2.a, new j.a.a.a.a.b(updateManager, true));
                }
                break;
            }
            case 4444: {
                if (resultCode == RESULT_OK) {
                    loadUserData();
                }
                break;
            }
            case 5555: {
                if (resultCode == RESULT_OK) {
                    s.a.a_2.b.d("onActivityResult(): " + data);
                    if (data != null && data.hasExtra("link")) {
                        try {
                            openLink(Uri.parse(data.getStringExtra("link")));
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    } else if (data != null && data.hasExtra("screen")) {
                        try {
                            openScreen(data.getStringExtra("screen"));
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The fragment's class name is used both as its tag and as its back-stack name. The X().H(...)
     * lookups elsewhere search by that name, so changing it breaks refreshHomeFragment,
     * updateGiftVisibility and the live-score updates. Unlike loadFragment, this does not touch
     * the drawer.
     */
    @Override
    public void addFragment(Fragment fragment) {
        if (isFinishing()) {
            return;
        }

        f.o.c.q_2 fragmentManager = X();
        f.o.c.a_2 fragmentTransaction = new f.o.c.a_2(fragmentManager);
        fragmentTransaction.g(R.id.contentPanel, fragment, fragment.getClass().getName());
        fragmentTransaction.h(fragment, f.r.e_2.b.RESUMED);
        fragmentTransaction.c(fragment.getClass().getName());
        fragmentTransaction.d();
    }

    @Override
    public void setToolbarTitle(String title, boolean showCoins) {
        s.a.a_2.b.d("setTitle() => " + title + "\tshowCoins: " + showCoins);
        if (isFinishing() || binding == null) {
            return;
        }
        c0().q();
        binding.toolbar.setBackgroundResource(R.drawable.toolbar);
        if (showCoins) {
            binding.coins.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.GONE);
            binding.coins.setCompoundDrawablesWithIntrinsicBounds(R.drawable.coin, 0, 0, 0);
            binding.coins.setNumberString(title);
            binding.coins.setPostfixString(getString(R.string.coins));
        } else {
            binding.coins.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        }
        binding.notification.setVisibility(View.GONE);
        binding.lang.setVisibility(View.GONE);
        binding.history.setVisibility(View.GONE);
        if (title.equals(getString(R.string.nav_refer_earn))) {
            binding.history.setVisibility(View.VISIBLE);
        } else if (title.equals(getString(R.string.nav_prediction))) {
            binding.notification.setVisibility(View.VISIBLE);
        } else {
            binding.lang.setVisibility(View.VISIBLE);
        }
        updateGiftVisibility();
    }

    /**
     * The gift button is hidden whenever a PredictionDashboardFragment is found under its class
     * name. Otherwise it shows until isGiftClaimed becomes true.
     */
    public final void updateGiftVisibility() {
        s.a.a_2.b.d("isGiftClaimed: " + isGiftClaimed);

        PredictionDashboardFragment predictionFragment = (PredictionDashboardFragment) X().H(PredictionDashboardFragment.class.getName());
        if (predictionFragment != null) {
            s.a.a_2.b.b("PredictionDashboardFragment isGiftClaimed: " + isGiftClaimed);
            binding.gift.setVisibility(View.GONE);
        } else {
            s.a.a_2.b.b("PredictionDashboardFragment is null: ");
            binding.gift.setVisibility(isGiftClaimed ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setToolbarTitleWithColor(String title, boolean showCoins, int colorToApply) {
        s.a.a_2.b.d("setTitle() => " + title + "\tshowCoins: " + showCoins);
        if (isFinishing() || binding == null) {
            return;
        }
        c0().q();
        binding.toolbar.setBackgroundColor(colorToApply);
        if (showCoins) {
            binding.coins.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.GONE);
            binding.coins.setCompoundDrawablesWithIntrinsicBounds(R.drawable.coin, 0, 0, 0);
            binding.coins.setNumberString(title);
            binding.coins.setPostfixString(getString(R.string.coins));
        } else {
            binding.coins.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        }
        binding.history.setVisibility(View.GONE);
        binding.lang.setVisibility(View.VISIBLE);
        updateGiftVisibility();
    }

    @Override
    public void showNotificationSettings() {
        try {
            final h.m.b.f.i.d_2 dialog = new h.m.b.f.i.d_2(
                    DashbordActivity.this,
                    R.style.BottomSheetDialogTheme);

            // This local binding shadows the activity's app-bar binding, so the listeners below
            // change the sheet's switches and not the toolbar.
            NotificationSettingsBinding binding;
            binding = NotificationSettingsBinding.inflate(getLayoutInflater());

            dialog.setContentView(binding.rootView);
            h.v.a.b.e(binding.rootView);
            final PrefManager prefs = new PrefManager(DashbordActivity.this);
            boolean isStart = prefs.preferences.getBoolean("live_score_noti", true);
            boolean isSound = prefs.preferences.getBoolean("noti_sound", true);
            boolean isScore = prefs.preferences.getBoolean("score_display", true);
            binding.btnLiveScore.setChecked(isStart);
            binding.btnLiveScore.setText(isStart ?
                    R.string.label_stop_live_score :
                    R.string.label_start_live_score);

            binding.btnSound.setChecked(isSound);
            binding.btnSound.setText(isSound ?
                    R.string.label_stop_sound :
                    R.string.label_start_sound);

            binding.btnScoreAtHome.setChecked(isScore);
            binding.btnScoreAtHome.setText(isScore ?
                    R.string.label_stop_score_display :
                    R.string.label_start_score_display);

            binding.btnLiveScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    s.a.a_2.b.b("onCheckedChanged(): " + isChecked);
                    // Switching live scores on calls initSocket, which attaches its handlers only
                    // once. Switching them off runs the same socket call and notification
                    // cancelling that onDestroy runs.
                    if (isChecked) {
                        prefs.putBoolean("live_score_noti", true);
                        binding.btnLiveScore.setText(R.string.label_stop_live_score);
                        initSocket();
                    } else {
                        prefs.putBoolean("live_score_noti", false);
                        binding.btnLiveScore.setText(R.string.label_start_live_score);
                        try {
                            if (socket != null) {
                                k.c.g.a_2.a(new o_2(socket));
                                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                // The map is cleared after cancelling, so the next payload for any
                                // match gets a new id.
                                synchronized (notificationIds) {
                                    for (String matchId : notificationIds.keySet()) {
                                        manager.cancel(notificationIds.get(matchId));
                                    }
                                    notificationIds.clear();
                                }
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            });

            binding.btnSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    s.a.a_2.b.b("btnSound onCheckedChanged(): " + isChecked);
                    if (isChecked) {
                        prefs.putBoolean("noti_sound", true);
                        binding.btnSound.setText(R.string.label_stop_sound);
                        // Turning sound back on also calls initSocket, so the socket is started
                        // again if live scores are enabled.
                        initSocket();
                    } else {
                        prefs.putBoolean("noti_sound", false);
                        binding.btnSound.setText(R.string.label_start_sound);
                    }
                }
            });

            binding.btnScoreAtHome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    s.a.a_2.b.b("btnScoreAtHome onCheckedChanged(): " + isChecked);
                    if (isChecked) {
                        prefs.putBoolean("score_display", true);
                        binding.btnScoreAtHome.setText(R.string.label_stop_score_display);
                    } else {
                        prefs.putBoolean("score_display", false);
                        binding.btnScoreAtHome.setText(R.string.label_start_score_display);
                    }
                    s.a.a_2.b.b("hideLiveScoreAtHome() ");
                    try {
                        HomeFragment homeFragment = (HomeFragment) X().H(HomeFragment.class.getName());
                        if (homeFragment != null) {
                            try {
                                if (homeFragment.O()) {
                                    FragmentHomeBinding homeBinding = homeFragment.binding;
                                    if (homeBinding != null) {
                                        // The live-score layout comes back only when the switch is
                                        // on and the home fragment already shows a score. The home
                                        // binding is null-checked because that fragment's view may
                                        // be gone.
                                        if (isChecked && homeFragment.isLiveScoreShown) {
                                            homeBinding.liveScoreLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            homeBinding.liveScoreLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        } else {
                            s.a.a_2.b.b("gamesListFragment is null");
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });

            binding.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
            try {
                dialog.show();
                // isShowNotiDialog is written only when show() did not throw.
                prefs.putBoolean("isShowNotiDialog", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openScreen(String screen) {
        s.a.a_2.b.d("openScreen: " + screen);

        try {
            if (!isFinishing()) {
                switch (screen) {
                    case "game": {
                        loadFragment(R.id.nav_home, HomeFragment.newInstance(null));
                        break;
                    }
                    case "quiz": {
                        loadFragment(R.id.nav_quiz, QuizFragment.newInstance());
                        break;
                    }
                    case "music": {
                        setCheckedNavItem(R.id.nav_music);
                        MusicMainActivity.start(this, 0);
                        break;
                    }
                    case "scratch_cards": {
                        loadFragment(R.id.nav_scratchcard, ScratchCardFragment.newInstance(1));
                        break;
                    }
                    case "store": {
                        loadFragment(R.id.nav_wallet, StoreFragment.newInstance(1));
                        break;
                    }
                    case "sports_prediction": {
                        loadFragment(R.id.nav_prediction, PredictionDashboardFragment.newInstance(1));
                        break;
                    }
                    case "refer_earn": {
                        loadFragment(R.id.nav_refer, ReferFragment.newInstance(false));
                        break;
                    }
                    case "leader_board": {
                        Bundle args = new Bundle();
                        Fragment fragment = new LeaderboardFragment();
                        fragment.D0(args);
                        loadFragment(R.id.nav_leader, fragment);
                        break;
                    }
                    case "history": {
                        loadFragment(R.id.nav_history, HistoryFragment.newInstance());
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "slider");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, screen + "");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "openScreen");
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openLink(Uri uri) {
        s.a.a_2.b.b("openLink(): " + uri);
        checkNotificationRedirect(uri);
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "slider");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, uri + "");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "openLink");
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCheckedNavItem(int pos) {
        // Skipped after the drawer bindings have been released in onDestroy.
        if (isFinishing() || drawerBinding == null) {
            return;
        }
        drawerBinding.navView.setCheckedItem(pos);
    }

    @Override
    public void loadFragment(int pos, Fragment fragment) {
        if (!isFinishing() && drawerBinding != null) {
            drawerBinding.navView.setCheckedItem(pos);
        }

        if (fragment != null) {
            f.o.c.q_2 fragmentManager = X();
            f.o.c.a_2 fragmentTransaction = new f.o.c.a_2(fragmentManager);
            fragmentTransaction.g(R.id.contentPanel, fragment, fragment.getClass().getName());
            fragmentTransaction.h(fragment, f.r.e_2.b.RESUMED);
            fragmentTransaction.c(fragment.getClass().getName());
            fragmentTransaction.d();
        }
    }

    /**
     * Logs the fb_mobile_rate event, then opens this package's Play Store page with ACTION_VIEW.
     * When no app can handle that, a toast is shown instead. The UPDATE type reuses this method.
     */
    public final void openPlayStoreRating(Context context) {
        com.facebook.appevents.m_2.b(this).a.d("fb_mobile_rate", null);
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        h.z.a.d_2 navLayout = (h.z.a.d_2) slidingRootNav;
        if (!navLayout.c) {
            navLayout.a(true, 0.0F);
        } else {
            try {
                if (X().J() > 1) {
                    f.o.c.q_2 fragmentManager = X();
                    fragmentManager.A(fragmentManager.new f_2(null, -1, 0), false);
                } else {
                    showRatingDialog();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Touching any star finishes the activity and opens the Play Store page. The rate button opens
     * the store without finishing, and the exit button only finishes. This dialog is the last step
     * of back navigation.
     */
    public final void showRatingDialog() {
        try {
            if (isFinishing()) return;

            View root = getLayoutInflater().inflate(R.layout.ratting_dialog, null, false);
            AppCompatRatingBar ratingBar = root.findViewById(R.id.ratingBar);
            if (ratingBar == null) {
                String resourceName = root.getResources().getResourceName(R.id.ratingBar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout layout = (LinearLayout) root;
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float ratingNumber, boolean isUser) {
                    finish();
                    openPlayStoreRating(DashbordActivity.this);
                }
            });

            f.b.c.g_2.a_2 builder = new f.b.c.g_2.a_2(this);
            builder.d(R.string.rating_dialog_feedback_title);
            builder.setView(layout)
                    .setPositiveButton(R.string.nav_rate_now, (dialog, id) -> openPlayStoreRating(DashbordActivity.this)).setNegativeButton(R.string.exit, (dialog, id) -> finish()).create().show();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Without a user id, listener.Q() is called at once and no request is sent. Otherwise
     * MUSIC_SLAB_URL is fetched. On success the data goes to listener.G with an empty string; when
     * any of the three checks fails, the response message is toasted.
     */
    public void callMusicSlabApi(final h.p.a.d.b.e_2.c listener) {
        s.a.a_2.b.d("callGetMusicSlabAPI(): ");

        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "Music");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "get slab");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "list");
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        User user = App.getInstance().getUser();

        try {
            if (user == null || user.getId() == null || user.getId().length() == 0) {
                if (!isFinishing() && listener != null) {
                    listener.Q();
                }
                return;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        new h.s.a.j.a_2<>(ApiConfig.MUSIC_SLAB_URL).a(new JsonCallback<ResList<MusicSlab>>(this) {
            @Override
            public void b(h.s.a.i.d_2<ResList<MusicSlab>> response) {
                super.b(response);
            }

            @Override
            public void e(h.s.a.i.d_2<ResList<MusicSlab>> response) {
                try {
                    // Results that arrive after the activity finished, or after onDestroy released
                    // the bindings, are dropped.
                    if (!DashbordActivity.this.isFinishing() && DashbordActivity.this.binding != null && response != null) {
                        if (response.c() && response.a.isSuccess() && response.a.getData() != null) {
                            if (listener != null) {
                                listener.G(response.a.getData(), "");
                            }
                        } else {
                            try {
                                Toast.makeText(DashbordActivity.this, response.a.getMessage(), Toast.LENGTH_LONG).show();
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs only once the user is known. It checks the legacy version, sends the daily-bonus
     * request, and resolves one referral source in the order REF_CODE, REF_CODE_DIRECT, then the
     * launch intent's dynamic link. It then routes the launch intent's data through
     * checkNotificationRedirect, which loads the first fragment, and shows the rating dialog with
     * session 7.
     */
    public final void loadUserData() {
        s.a.a_2.b.d("dailyBonus(): ");

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = null;
            // getLongVersionCode needs API 28, so older devices use the int versionCode. Either
            // way the value becomes a decimal string, such as "35", for redirectLegacyUser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = String.valueOf(info.getLongVersionCode());
            } else {
                version = String.valueOf(info.versionCode);
            }
            redirectLegacyUser(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            s.a.a_2.b.b("dailyBonus()");

            String TOKEN;

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

            // ANDROID_ID is used when present. Otherwise a stored AID is reused, or a new one,
            // "RCG_" followed by a random number from 0 to 99999998 (for example RCG_4821937), is
            // created and saved. Any failure while reading creates and saves a new one.
            String AID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
                if (AID == null || AID.length() == 0) {
                    if (prefs.getString("AID", "").length() == 0) {
                        AID = "RCG_".concat(String.valueOf(new Random().nextInt(99999999)));
                        prefs.edit().putString("AID", AID).apply();
                    } else {
                        AID = prefs.getString("AID", "");
                    }
                }
            } catch (Exception e) {
                AID = "RCG_".concat(String.valueOf(new Random().nextInt(99999999)));
                prefs.edit().putString("AID", AID).apply();
            }

            try {
                // TOKEN is empty until the FCM token callback in onCreate has stored a value.
                TOKEN = prefs.getString("TOKEN", "");
            } catch (Throwable t) {
                t.printStackTrace();
                TOKEN = "";
            }

            h.s.a.j.c.e_2 request = new h.s.a.j.b<>(ApiConfig.DAILY_BONUS_URL);
            request.f("aid", AID);
            request.f("token", TOKEN);
            request.e("version", 94);
            // is_root is sent as 1 for a rooted device and 0 otherwise. The response goes to
            // DailyBonusCallback together with this activity.
            request.e("is_root", App.getInstance().isRooted() ? 1 : 0);
            request.e = h.s.a.b.b.NO_CACHE;
            request.a(new DailyBonusCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefManager prefs = new PrefManager(DashbordActivity.this);
        // A stored REF_CODE is logged to analytics as DeepLinkSend and sent as refBy.
        // ReferralCallback receives the same PrefManager.
        if (prefs.preferences.getString("REF_CODE", "").length() != 0) {
            try {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.VALUE, prefs.preferences.getString("REF_CODE", ""));
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, App.getInstance().getUser().getMobile());
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Refer");
                FirebaseAnalytics.getInstance(this).logEvent("DeepLinkSend", params);
            } catch (Exception e) {
                e.printStackTrace();
            }

            s.a.a_2.b.b(prefs.preferences.getString("REF_CODE", ""));
            h.s.a.j.c.e_2 request = new h.s.a.j.b<>(ApiConfig.REFERRAL_URL);
            request.f("refBy", prefs.preferences.getString("REF_CODE", ""));
            request.a(new ReferralCallback(this, prefs));
        } else if (prefs.preferences.getString("REF_CODE_DIRECT", "").length() > 0) {
            try {
                h.m.e.t.b.d().c(Uri.parse("https://invite.example/" + prefs.preferences.getString("REF_CODE_DIRECT", "")))
                        .b(new DirectLinkFailureListener(this)).e(this, new DirectLinkSuccessListener(this, prefs));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no stored code, the dynamic link is read from the intent that launched this
            // activity.
            h.m.e.t.b.d().b(getIntent()).b(new DynamicLinkFailureListener(this)).e(this, new DynamicLinkSuccessListener(this, prefs));
        }

        try {
            // getIntent().getData() may be null. In that case only the intent extras decide which
            // screen is loaded.
            checkNotificationRedirect(getIntent().getData());
        } catch (Throwable t) {
            t.printStackTrace();
        }

        RatingDialog.Builder ratingBuilder = new RatingDialog.Builder(DashbordActivity.this);
        ratingBuilder.session = 7;
        ratingBuilder.playstoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        new RatingDialog(ratingBuilder.context, ratingBuilder).show();
    }

    /**
     * Merges the launch extras with the URI's query parameters, where a URI value overwrites an
     * extra with the same key, then switches on 'type'. Most types set selectedNavId and
     * pendingFragment for the final loadFragment call. Some start another activity or dialog
     * directly, and the default keeps the screen chosen from MAIN_PAGE.
     */
    public final void checkNotificationRedirect(android.net.Uri uri) {
        try {
            String type = "";
            Bundle bundle = null;

            bundle = getIntent().getExtras();
            // With no extras and no query parameters, type stays empty and the default branch
            // runs.
            if (bundle == null) {
                bundle = new Bundle();
            }

            // copy the query parameters of the URI into the extras
            try {
                s.a.a_2.b.d("checkForNotiRedirect() URI: " + uri);
                if (uri != null) {
                    Set<String> keys = uri.getQueryParameterNames();
                    if (keys != null && !keys.isEmpty()) {
                        for (String key : keys) {
                            bundle.putString(key, uri.getQueryParameter(key));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            s.a.a_2.b.d("getIntent bundle: " + bundle);

            if (bundle != null) {
                if (bundle.containsKey("type")) {
                    s.a.a_2.b.d("getIntent FROM NOTIFICATION");
                    type = bundle.getString("type");
                }
            }

            s.a.a_2.b.d("type: " + type);

            switch (type) {
                case "PLAY": {
                    selectedNavId = R.id.nav_home;
                    // PLAY passes the game_id value, which may be null, to HomeFragment.
                    pendingFragment = HomeFragment.newInstance(bundle.getString("game_id"));
                    break;
                }
                case "QD": {
                    selectedNavId = R.id.nav_quiz;
                    pendingFragment = QuizFragment.newInstance();
                    break;
                }
                case "QUIZ_TOPIC": {
                    selectedNavId = R.id.nav_quiz;
                    pendingFragment = QuizTopicFragment.newInstance(bundle.getString("id"));
                    break;
                }
                case "QUIZ_PLAY": {
                    QuizPlayingActivity.start(this,
                            bundle.getString("id"),
                            bundle.getString("pp"),
                            bundle.getString("name"));
                    break;
                }
                // MATCH builds a prediction dashboard with PAGE 1 and the match id in its
                // arguments.
                case "MATCH": {
                    selectedNavId = R.id.nav_prediction;
                    String matchId = bundle.getString("id");
                    Bundle args = new Bundle();
                    args.putInt("PAGE", 1);
                    args.putString("id", matchId);
                    Fragment fragment = new PredictionDashboardFragment();
                    fragment.D0(args);
                    pendingFragment = fragment;
                    break;
                }
                // MATCH_PLAY and FP both open PredActivity for the given id, with false and true
                // respectively, and put the prediction dashboard on page 1 underneath.
                case "MATCH_PLAY": {
                    selectedNavId = R.id.nav_prediction;
                    pendingFragment = PredictionDashboardFragment.newInstance(1);
                    PredActivity.start(this, bundle.getString("id"), false);
                    break;
                }
                case "PRED_REWARD": {
                    selectedNavId = R.id.nav_prediction;
                    pendingFragment = PredictionDashboardFragment.newInstance(1);
                    break;
                }
                // LIVE_SCORE starts ScoreActivity with fixture_id. The live-score notification
                // opens the same activity with a Fixtures extra instead.
                case "LIVE_SCORE": {
                    selectedNavId = R.id.nav_prediction;
                    pendingFragment = PredictionDashboardFragment.newInstance(1);
                    String fixtureId = bundle.getString("id");
                    Intent intent = new Intent(this, ScoreActivity.class);
                    intent.putExtra("fixture_id", fixtureId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                }
                case "FP": {
                    selectedNavId = R.id.nav_prediction;
                    pendingFragment = PredictionDashboardFragment.newInstance(1);
                    PredActivity.start(this, bundle.getString("id"), true);
                    break;
                }
                // The music types only check the music item and start MusicMainActivity on pages 0
                // to 3. pendingFragment is left unchanged.
                case "MUSIC": {
                    setCheckedNavItem(R.id.nav_music);
                    MusicMainActivity.start(this, 0);
                    break;
                }
                case "MUSIC_LIST": {
                    setCheckedNavItem(R.id.nav_music);
                    MusicMainActivity.start(this, 1);
                    break;
                }
                case "MUSIC_RADIO": {
                    setCheckedNavItem(R.id.nav_music);
                    MusicMainActivity.start(this, 2);
                    break;
                }
                case "MUSIC_FAV": {
                    setCheckedNavItem(R.id.nav_music);
                    MusicMainActivity.start(this, 3);
                    break;
                }
                // Radio playback opens the music screen on PAGE 2 with the stream url from the
                // extras.
                case "MUSIC_RADIO_PLAY": {
                    setCheckedNavItem(R.id.nav_music);
                    String url = bundle.getString("url");
                    Intent intent = new Intent(this, MusicMainActivity.class);
                    intent.putExtra("PAGE", 2);
                    intent.putExtra("url", url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                }
                // The store types map TICKET to page 1, WINNERS to page 2 and MY_TICKET to page 3.
                // TICKET_OPEN adds a ticket id to page 1.
                case "TICKET": {
                    selectedNavId = R.id.nav_wallet;
                    pendingFragment = StoreFragment.newInstance(1);
                    break;
                }
                case "TICKET_OPEN": {
                    selectedNavId = R.id.nav_wallet;
                    String ticketId = bundle.getString("id");
                    Bundle args = new Bundle();
                    args.putInt("PAGE", 1);
                    args.putString("id", ticketId);
                    Fragment fragment = new StoreFragment();
                    fragment.D0(args);
                    pendingFragment = fragment;
                    break;
                }
                case "WINNERS": {
                    selectedNavId = R.id.nav_wallet;
                    pendingFragment = StoreFragment.newInstance(2);
                    break;
                }
                case "MY_TICKET": {
                    selectedNavId = R.id.nav_wallet;
                    pendingFragment = StoreFragment.newInstance(3);
                    break;
                }
                // Both withdrawal results and WALLET open the history screen, while WITHDRAW opens
                // the profile with empty arguments.
                case "WITHDRAW_ACCEPT":
                case "WITHDRAW_REJECTED":
                case "WALLET": {
                    selectedNavId = R.id.nav_history;
                    pendingFragment = HistoryFragment.newInstance();
                    break;
                }
                case "WITHDRAW": {
                    selectedNavId = R.id.nav_profile;
                    Bundle args = new Bundle();
                    Fragment fragment = new ProfileFragment();
                    fragment.D0(args);
                    pendingFragment = fragment;
                    break;
                }
                case "REFER": {
                    selectedNavId = R.id.nav_refer;
                    pendingFragment = ReferFragment.newInstance(false);
                    break;
                }
                case "REFER_SHARE": {
                    selectedNavId = R.id.nav_refer;
                    pendingFragment = ReferFragment.newInstance(true);
                    break;
                }
                // FEEDBACK shows the rating dialog at once, without the session count used in
                // loadUserData.
                case "FEEDBACK": {
                    RatingDialog.Builder ratingBuilder = new RatingDialog.Builder(DashbordActivity.this);
                    ratingBuilder.playstoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    new RatingDialog(ratingBuilder.context, ratingBuilder).show();
                    break;
                }
                case "UPDATE": {
                    openPlayStoreRating(this);
                    break;
                }
                // LINK opens the 'link' value through Utils.openInAppLink, and EXTERNAL_LINK
                // through Utils.openExternalLink.
                case "LINK": {
                    Utils.openInAppLink(this, bundle.getString("link"));
                    break;
                }
                case "EXTERNAL_LINK": {
                    Utils.openExternalLink(this, bundle.getString("link"));
                    break;
                }
                // Keeps quiz or prediction when selectedNavId already points there. For music it
                // starts the music activity and loads home under the music item. Any other id
                // falls back to home.
                default: {
                    if (selectedNavId == R.id.nav_quiz) {
                        pendingFragment = QuizFragment.newInstance();
                    } else if (selectedNavId == R.id.nav_prediction) {
                        pendingFragment = PredictionDashboardFragment.newInstance(1);
                    } else {
                        if (selectedNavId == R.id.nav_music) {
                            MusicMainActivity.start(this, 0);
                        } else {
                            selectedNavId = R.id.nav_home;
                        }
                        pendingFragment = HomeFragment.newInstance(null);
                    }
                    break;
                }
            }

            loadFragment(selectedNavId, pendingFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves today's Calendar.DAY_OF_WEEK, 1 for Sunday to 7 for Saturday, under
     * is_show_bonus_dialog before showing DailyBonusDialog.
     */
    public void showBonusDialog() {
        try {
            App app = App.getInstance();
            Calendar calendar = Calendar.getInstance();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            prefs.edit().putInt("is_show_bonus_dialog", dayOfWeek).apply();
            DailyBonusDialog dialog = new DailyBonusDialog();
            dialog.Q0(X(), dialog.B);
            dialog.listener = new DailyBonusDialog.OnBonusListener() {
            };
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale is applied to the base context before the activity's resources are used, so
        // every getString in this class follows the chosen language.
        super.attachBaseContext(App.getInstance().localeManager.setLocale(newBase));
    }

    @Override
    public void onDestroy() {
        try {
            inAppUpdateManager.onDestroy();
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            h.p.a.d.b.e_2.g().t(getApplicationContext());
            h.p.a.d.b.e_2.g().v(getApplicationContext());
            h.p.a.d.b.e_2.g().b = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            if (socket != null) {
                k.c.g.a_2.a(new o_2(socket));
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                synchronized (notificationIds) {
                    for (String matchId : notificationIds.keySet()) {
                        manager.cancel(notificationIds.get(matchId));
                    }
                    notificationIds.clear();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The bindings are released only when App.shouldReleaseBindings() is true. The binding
        // null checks in setToolbarTitle, onResume, callMusicSlabApi and showLanguageTutorial
        // guard against this.
        if (App.getInstance().shouldReleaseBindings()) {
            binding = null;
            drawerBinding = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        s.a.a_2.b.b("checkMusicTimer()");
        if (isFinishing() || binding == null) {
            return;
        }
        if (h.p.a.d.b.e_2.g().m()) {
            s.a.a_2.b.b("checkMusicTimer() => TRUE");
            binding.musicTimer.setVisibility(View.VISIBLE);
            binding.musicTimer.setIconResource(h.p.a.d.b.e_2.g().l() ? R.drawable.music_ic_pause : R.drawable.music_ic_play);
            binding.musicTimer.setOnClickListener(new MusicTimerClickListener(this));
            h.p.a.d.b.e_2.g().v = new MusicTimerStateListener(this);
        } else {
            binding.musicTimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Calls the same method on the update manager that onDestroy calls.
            inAppUpdateManager.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when live_score_noti is true, which is the default, and socket is not null. The
     * connect, connect_error and score handlers are attached on the first such call only, and
     * every call then runs socket.e(). The connect_error handler also calls e(). Each 'score'
     * event's first argument is passed as a string to postLiveScoreNotification unless the
     * activity is finishing.
     */
    public final void initSocket() {
        try {
            s.a.a_2.b.b("SOCKET: " + socket);
            final boolean isInitSocket = PreferenceManager
                    .getDefaultSharedPreferences(this)
                    .getBoolean("live_score_noti", true);
            s.a.a_2.b.b("isInitSocket: " + isInitSocket);

            if (isInitSocket && socket != null) {
                if (!isSocketListening) {
                    isSocketListening = true;
                    socket.c("connect", new k.c.c.a_2.a_3() {
                        @Override
                        public void a(Object... args) {
                            s.a.a_2.b.b("SOCKET EVENT_CONNECT");
                            s.a.a_2.b.b("SOCKET connected: " + socket.b);
                        }
                    });
                    socket.c("connect_error", new k.c.c.a_2.a_3() {
                        @Override
                        public void a(Object... args) {
                            s.a.a_2.b.b("SOCKET EVENT_CONNECT_ERROR");
                            socket.e();
                            s.a.a_2.b.b("SOCKET connected: " + socket.b);
                        }
                    });
                    socket.c("score", new k.c.c.a_2.a_3() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void a(Object... args) {
                            s.a.a_2.b.b("SOCKET call()");
                            try {
                                if (!isFinishing()) {
                                    postLiveScoreNotification(DashbordActivity.this, args[0].toString());
                                }
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    });
                }
                socket.e();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Builds a tutorial anchored on the language button under the key "new_lang". If the boolean
     * under p.F in the "<package>_spotlight" preferences is already true, the slider pop-up opens
     * directly. Otherwise p.d() is called, with LangTutorialListener holding the promo.
     */
    public static void showLanguageTutorial(DashbordActivity activity, Rewards promo) {
        s.a.a_2.b.d("showLangTutorial()");

        if (activity.isFinishing() || activity.binding == null) {
            return;
        }

        h.p.a.f.f.b p = h.p.a.b.b0(activity, activity.binding.lang,
                activity.getString(R.string.intro_lang_t),
                activity.getString(R.string.intro_lang),
                "new_lang",
                new LangTutorialListener(activity, promo));

        boolean isAllSeen = p.a.e()
                .getSharedPreferences(p.a.e().getPackageName() + "_spotlight", Context.MODE_PRIVATE)
                .getBoolean(p.F, false);
        if (isAllSeen) {
            s.a.a_2.b.b("showLangTutorial() key set");
            activity.showPopUpSlider(promo);
        } else {
            p.d();
        }
    }

    /**
     * Opens PopUpSliderActivity with request 5555 when App allows it, when the stored slider ids
     * differ in count from the promo's sliders, or when any slider is unseen. An empty stored
     * value splits into zero ids, so any non-empty slider list counts as changed. The promo is
     * handed to o.a.a.c.b().j before the activity starts.
     */
    public final void showPopUpSlider(Rewards promo) {
        s.a.a_2.b.d(" showPopUpSlider(): " + promo.toString());

        try {
            if (isFinishing()) {
                return;
            }

            boolean isShowDialog = App.getInstance().isShowSliderDialog();

            s.a.a_2.b.d(" isShowDialog[1]: " + isShowDialog);

            boolean isSliderCountChanged = false;
            if (promo.getSliderList() != null) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
                List<String> storedIds = new ArrayList<>(Arrays.asList(TextUtils.split(pref.getString("slider_pos", ""), "\u201a\u2017\u201a")));
                isSliderCountChanged = storedIds.size() != promo.getSliderList().size();
            }
            if (isSliderCountChanged) {
                isShowDialog = true;
            } else {
                // show the pop up when any slider has not been seen yet
                for (Slider slider : promo.getSliderList()) {
                    if (!App.getInstance().isSliderSeen(slider.getId())) {
                        isShowDialog = true;
                        break;
                    }
                }
            }

            s.a.a_2.b.d(" isShowDialog[2]: " + isShowDialog);

            if (!isShowDialog) {
                return;
            }

            o.a.a.c.b().j(promo);
            Intent intent = new Intent(this, PopUpSliderActivity.class);
            startActivityForResult(intent, 5555);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Preloads slider images one at a time. It requests the first image, and on success removes it
     * from the list and recurses. A failure stops the chain and leaves the rest in the list. The
     * caller's list is changed in place, so it must support remove(0).
     */
    public final void cacheSliderImages(List<Slider> sliders) {
        if (sliders.size() == 0) {
            s.a.a_2.b.b("IMG CACHE COMPLETED:" + sliders.size());
            return;
        }

        s.a.a_2.b.d("cacheImg:" + sliders.get(0).getImage());

        g_2 request = h.e.a.b.h(this).o(Utils.getImageUrl(sliders.get(0).getImage()));
        h.e.a.p.e_2 listener = new h.e.a.p.e_2() {
            @Override
            public boolean d(r_2 e, Object model, i_2 target, boolean isFirstResource) {
                s.a.a_2.b.b("onLoadFailed()");
                return false;
            }

            @Override
            public boolean f(Object resource, Object model, i_2 target, h.e.a.l.a_2 dataSource, boolean isFirstResource) {
                // cache the next image once this one is loaded
                sliders.remove(0);
                cacheSliderImages(sliders);
                return false;
            }
        };
        // replace any earlier listeners with this one
        request.K = null;
        request.r(listener);
        request.z();
    }

    /**
     * Acts only when the installed version code is "35" and IS_35_LOGIN is not true. It then
     * clears every default preference, including TOKEN and AID, finishes, and starts LoginActivity
     * with the current extras.
     */
    public final void redirectLegacyUser(String version) {
        if (version.equalsIgnoreCase("35")) {
            final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            boolean is35Login = pref.getBoolean("IS_35_LOGIN", false);
            if (!is35Login) {
                pref.edit().clear().apply();
                finish();

                Bundle bundle = getIntent().getExtras();
                Intent intent = new Intent(this, LoginActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        }
    }
}
