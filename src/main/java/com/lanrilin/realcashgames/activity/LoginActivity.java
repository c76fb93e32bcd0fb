package com.lanrilin.realcashgames.activity;

import android.os.Bundle;

import app.listeners.FcmTokenListener;
import app.listeners.LoginClickListener;
import app.net.PrefsEditor;
import app.ui.binding.LoginBinding;

import com.google.firebase.messaging.FirebaseMessaging;

import f.b.c.j_2;

/**
 * Signs in with a username: the device id is sent to LOGIN_URL and the reply's user and bearer are
 * kept; then the dashboard opens with this screen's extras.
 */
public class LoginActivity extends j_2 {
    public LoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        PrefsEditor prefs = new PrefsEditor(this);
        FirebaseMessaging.c().e().b(new FcmTokenListener(this, prefs));
        binding.actionButton.setOnClickListener(new LoginClickListener(this, prefs));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
