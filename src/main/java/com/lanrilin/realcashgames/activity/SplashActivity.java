package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import app.listeners.FacebookLoginCallback2;
import app.listeners.FacebookLoginListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.SplashDeepLinkTask;
import app.listeners.SplashEmailLinkTask;
import app.listeners.SplashGuestDialogRunnable;
import app.listeners.SplashLinkListener;
import app.listeners.SplashNavTask;
import app.listeners.SplashTokenListener;
import app.ui.binding.SplashBinding;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.firebase.messaging.FirebaseMessaging;

import f.b.c.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher. It stores the messaging token and the remote config, hands an email sign-in link
 * to EmailSignInActivity, then reads the app's link (a referral code) and routes: a signed-in user
 * to the dashboard (or the guest games while the app is in maintenance), anyone else to the
 * sign-in choices: Facebook, or a guest who may give a referral code and goes on to LoginActivity.
 */
public class SplashActivity extends j_2 {
    public SplashBinding binding;
    public View splashView;
    // The images of the login data; set once a Facebook sign-in has succeeded.
    public List<String> splashData;

    public static void openSplash(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /** Shows the first image of the login data, if any, and then moves on to the dashboard. */
    public static void showImages(SplashActivity activity, List<String> images) {
        activity.splashData = images == null ? new ArrayList<>() : images;
        if (!activity.splashData.isEmpty()) {
            activity.binding.splashImage.setVisibility(View.VISIBLE);
            Glide.with(activity).load(activity.splashData.get(0)).into(activity.binding.splashImage);
        }
        activity.binding.handler.postDelayed(new SplashNavTask(activity), activity.splashData.isEmpty() ? 0 : 1500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        splashView = binding.appName;
        LoginManager.a().registerCallback(new FacebookLoginCallback2(this));
        binding.facebookLogin.setOnClickListener(new FacebookLoginListener(this));
        binding.guestLogin.setOnClickListener(view -> new SplashGuestDialogRunnable(this).run());
        binding.privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        FirebaseMessaging.c().e().b(new SplashTokenListener(this));
        b.l.f.f0.j_2.d().b().b(new SplashLinkListener(this, PreferenceManager.getDefaultSharedPreferences(this).getString("TOKEN", "")));
        binding.handler.postDelayed(new SplashEmailLinkTask(this), 1500);
    }

    /** Not an email sign-in link: reads the app's link, then routes. */
    public void proceed() {
        b.l.f.t.d_2.d().b(getIntent()).b((b.l.c.e.l.d_2<b.l.f.t.e_2>) task -> new SplashDeepLinkTask(this, task).run());
    }

    public void openLogin() {
        if (binding != null) {
            binding.loginLayout.setVisibility(View.VISIBLE);
        }
    }

    public void openDashboard() {
        finish();
        DashBoardActivity.start(this, getIntent().getExtras(), getIntent().getData());
    }

    public void navigateNext() {
        openDashboard();
    }

    /** The guest goes on to the username login, with the launch's extras (a notification's). */
    public void continueStartup() {
        finish();
        Intent intent = new Intent(this, LoginActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }

    /** The guest skipped the referral code. */
    public void retry() {
        continueStartup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.handler.removeCallbacksAndMessages(null);
        binding = null;
        splashView = null;
    }
}
