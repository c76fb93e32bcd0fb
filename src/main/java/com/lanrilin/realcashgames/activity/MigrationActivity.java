package com.lanrilin.realcashgames.activity;

import android.os.Bundle;

import app.config.AppConstants;
import app.listeners.MigrationCallback;
import app.listeners.MigrationCancelListener;
import app.ui.binding.MigrationBinding;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.User;

import f.b.c.j_2;

/**
 * Moves an account from before the bearer tokens: its access token is exchanged for a bearer, and
 * Continue returns RESULT_OK to the dashboard. A refusal signs the user out (MigrationCallback).
 */
public class MigrationActivity extends j_2 {
    public MigrationBinding binding;
    // Set once the account has its bearer.
    public boolean migrationDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MigrationBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.continueButton.setOnClickListener(new MigrationCancelListener(this));
        User user = App.getInstance2().getUser2();
        b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.MIGRATION_URL);
        request.f("access_token", user == null || user.getAccessToken() == null ? "" : user.getAccessToken());
        request.a(new MigrationCallback(this, this, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
