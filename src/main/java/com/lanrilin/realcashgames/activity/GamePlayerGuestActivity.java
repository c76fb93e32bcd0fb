/*
 * Plays a game for a guest in a full-screen WebView, with the same WebView setup and banner
 * handling as the signed-in player screen. Orientation and the game link are applied directly in
 * onCreate; if the load fails, the error is only logged and the activity stays open. The close
 * button is hidden, so back is the only exit, and it first asks for confirmation in a dialog. The
 * banner AdView is kept in a field so onDestroy can release it before the WebView.
 */
package com.lanrilin.realcashgames.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import app.listeners.GamePlayerAdListener2;
import app.listeners.GamePlayerWebClient;
import app.listeners.GuestCancelDialogListener;
import app.listeners.GuestCloseDialogListener;
import app.realcash.core.util.WebViewConfig;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import f.b.c.g_2;
import f.b.c.j_2;

public class GamePlayerGuestActivity extends j_2 {
    public static final int defaultValue = 0;
    public GamePlayerBinding binding;
    public Games games;
    /**
     * Set only when the "NETWORK" preference is "FB"; otherwise it stays null and onDestroy skips
     * it.
     */
    private AdView adView;



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = GamePlayerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        WebView webView = binding.webView;
        int webViewMode = WebViewConfig.mode;

        // games must be non-null for the orientation and load steps below; if it is null, both
        // steps only log the error.
        games = n.a.a.c.b().c(Games.class);
        GameListEvent gameListEvent = n.a.a.c.b().c(GameListEvent.class);

        try {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Besides pinning the banner to the top, the WebView is placed below adWrapper and
            // stretched to the bottom edge, so the page fills the space under the banner.
            if (sharedPreferences.getString("GPP", "").equalsIgnoreCase("TOP")) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.adWrapper.getLayoutParams();
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                binding.adWrapper.setLayoutParams(params);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
                params1.addRule(RelativeLayout.BELOW, R.id.adWrapper);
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

        binding.webView.requestFocusFromTouch();
        binding.webView.getSettings().setUseWideViewPort(true);

        // GamePlayerWebClient receives this guest activity, whereas the player screen uses
        // GamePlayerWebViewClient.
        binding.webView.setWebViewClient(new GamePlayerWebClient(this));
        try {
            // Only "L" selects landscape; any other orientation value, such as "P", gives
            // portrait.
            if (games.getOrientation().equals("L")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A load failure is only logged here, so the guest stays on an empty WebView and must
            // leave with back.
            o.a.a.a.c.d().c(binding.webView, games.getLink());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // adWrapper is hidden only on the "FB" path; otherwise it keeps the visibility set in the
        // layout.
        binding.closeAd.setVisibility(View.GONE);
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("NETWORK", "").equals("FB")) {
            binding.adWrapper.setVisibility(View.GONE);
            adView = new AdView(this, getResources().getString(R.string.fb_banner_game_play), AdSize.BANNER_HEIGHT_50);

            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new GamePlayerAdListener2(this, adView)).build());
        }
        // With the close button hidden, onBackPressed's dialog is the only way out.
        binding.close.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so the activity closes only through
        // GuestCloseDialogListener ("Yes"). "Continue" goes to GuestCancelDialogListener, which is
        // shared as a single instance.
        new g_2.a_2(this)
                .setTitle(getString(R.string.d_e))
                .setMessage(getString(R.string.d_e1))
                .setPositiveButton("Yes", new GuestCloseDialogListener(this))
                .setNegativeButton("Continue", GuestCancelDialogListener.INSTANCE)
                .create().show();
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
    public void onDestroy() {
        // Each view is null-checked, and a failure from either one is caught before binding is
        // released.
        try {
            if (adView != null)
                adView.destroy();
            if (binding.webView != null)
                binding.webView.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // binding is cleared only when the App instance reports that bindings should be released.
        if (App.getInstance2().isBindingNull())
            binding = null;
        super.onDestroy();
    }
}
