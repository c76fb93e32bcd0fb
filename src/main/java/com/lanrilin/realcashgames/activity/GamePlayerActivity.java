/*
 * Shows a game page full-screen in a WebView. onCreate reads the game data, applies the saved
 * banner position and configures the WebView. It then calls startGame2, which sets the screen
 * orientation from the game and loads the game link, and finishes the activity if the load throws.
 * When the "NETWORK" preference is "FB", a banner is requested and its listener shows or hides the
 * ad area through updateBannerVisibility. Back presses are handed to a GamePlayerRunnable after
 * 200 ms, and onDestroy destroys the WebView and stops the loader if one was set.
 */
package com.lanrilin.realcashgames.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.ui.binding.GamePlayerBinding;
import app.listeners.GamePlayerAdListener;
import app.listeners.GamePlayerBackClickListener;
import app.listeners.GamePlayerClickListener;
import app.listeners.GamePlayerRunnable;
import app.listeners.GamePlayerWebViewClient;
import app.net.CountdownClock;
import app.realcash.core.util.WebViewConfig;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import f.b.c.j_2;

import timber.log.Timber;

public class GamePlayerActivity extends j_2 {
    public static final int defaultValue = 0;
    public GamePlayerBinding binding;
    public Games games;
    public GameEvent gameEvent;
    public GameListEvent gameListEvent;

    /**
     * Stopped in onDestroy when non-null; nothing in this class assigns it.
     */
    public CountdownClock loader;

    /**
     * Counts user interactions since the activity last resumed: onUserInteraction adds one for
     * each touch or key event, and onResume resets it to 0.
     */
    public int interactionCount = 0;
    /**
     * Starts false and is not changed anywhere in this class.
     */
    public boolean gameLoaded = false;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GamePlayerActivity.class));
    }

    /**
     * The close-ad button needs both conditions, so it shows only for landscape games:
     * visible=true with orientation "L" shows the wrapper and the button, while visible=true with
     * "P" shows the wrapper only. The isFinishing and null checks matter because ad callbacks can
     * arrive after onDestroy has cleared binding. The Throwable catch also covers a null games.
     */
    public final void updateBannerVisibility(boolean visible) {
        try {
            if (!isFinishing() && binding != null) {
                binding.adWrapper.setVisibility(visible ? View.VISIBLE : View.GONE);
                binding.closeAd.setVisibility((visible && games.getOrientation().equals("L")) ? View.VISIBLE : View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the AssetManager of the current Resources object rather than relying on the
     * Activity's default lookup.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate()");
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = GamePlayerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Both ad views start hidden, so nothing appears in the ad area until a banner listener
        // calls updateBannerVisibility(true).
        binding.closeAd.setVisibility(View.GONE);
        binding.adWrapper.setVisibility(View.GONE);

        WebView webView = binding.webView;
        int webViewMode = WebViewConfig.mode;

        // startGame2 depends on games; if it is null, the orientation step logs the error and the
        // load step finishes the activity.
        games = n.a.a.c.b().c(Games.class);
        gameListEvent = n.a.a.c.b().c(GameListEvent.class);

        try {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The match ignores case, so "top" also counts. With any other value, including the
            // default "", the layout's own bottom placement of the banner stays in effect.
            if (sharedPreferences.getString("GPP", "").equalsIgnoreCase("TOP")) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.adWrapper.getLayoutParams();
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                binding.adWrapper.setLayoutParams(params);

                // The WebView is pinned to the bottom edge so it keeps filling the screen below
                // the moved banner.
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
                params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                binding.webView.setLayoutParams(params1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

        // Mixed-content modes exist only from API 21, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

        // Focusing the WebView lets the game receive touch and key input without the player first
        // tapping it.
        binding.webView.requestFocusFromTouch();
        binding.webView.getSettings().setUseWideViewPort(true);

        binding.webView.setWebViewClient(new GamePlayerWebViewClient(this));

        // Runs only after all settings and the WebView client are in place, so the first page load
        // already uses them.
        startGame2();

        if (PreferenceManager.getDefaultSharedPreferences(this).getString("NETWORK", "").equals("FB")) {
            Timber.i("FM(): ");
            binding.adWrapper.setVisibility(View.GONE);
            // The AdView is not added to any layout here; it is passed to GamePlayerAdListener
            // together with this activity.
            final AdView adView = new AdView(this, getResources().getString(R.string.fb_banner_game_play), AdSize.BANNER_HEIGHT_50);

            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new GamePlayerAdListener(this, adView)).build());
        }

        binding.close.setIconResource(R.drawable.ic_baseline_close_24);
        // For a rewarded game start, the close button shows a three-minute label in place of its
        // default text.
        if (App.getInstance2().isStartGameReward())
            binding.close.setText("03:00 Min.");

        binding.close.setOnClickListener(new GamePlayerBackClickListener(this));
        binding.closeAd.setOnClickListener(new GamePlayerClickListener(this));
    }

    /**
     * The orientation step and the load step are in separate try blocks, so a bad orientation
     * value still lets the game load. Only a load failure closes the activity.
     */
    public final void startGame2() {
        Timber.d("startGame()");

        try {
            Timber.i("games: " + games.toString());
            if (games.getOrientation().equals("L")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            o.a.a.a.c.d().c(binding.webView, games.getLink());
        } catch (Exception e) {
            e.printStackTrace();
            Timber.i("setupWV(): " + e.getMessage());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here, so the activity stays open unless
        // GamePlayerRunnable closes it once the 200 ms delay has passed on the WebView's message
        // queue.
        binding.webView.postDelayed(new GamePlayerRunnable(this), 200);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        interactionCount++;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume()");
        try {
            // Resetting here means interactionCount counts only interactions made since the
            // activity returned to the foreground.
            interactionCount = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy. The catch keeps a failure in this step
        // from skipping the steps below.
        try {
            if (binding.webView != null)
                binding.webView.destroy();
            if (loader != null)
                loader.stop();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // binding is released only when the App instance reports that bindings should be cleared.
        if (App.getInstance2().isBindingNull())
            binding = null;
        super.onDestroy();

    }
}
