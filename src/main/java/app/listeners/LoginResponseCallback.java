/*
 * Handles the login network response on top of ProgressRequestCallback. On failure it shows a
 * retry snackbar and sends a WEB_ERROR analytics event. On success it marks the user as logged in
 * with language en, stores the user and bearer token in App, calls initNetwork, and schedules
 * LoginGamesLoader 200 ms later. Both paths act only while the login activity is live and bound.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.LoginResponse;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.LoginActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;

public class LoginResponseCallback extends ProgressRequestCallback<ResObject<LoginResponse>> {

    public final LoginActivity loginActivity;

    public LoginResponseCallback(LoginActivity loginActivity, Activity activity) {
        super(activity);
        this.loginActivity = loginActivity;
    }

    @Override
    public void b(d_2<ResObject<LoginResponse>> response) {
        super.b(response);
        if (!loginActivity.isFinishing() && loginActivity.binding != null) {
            Snackbar.make(loginActivity.binding.actionButton, "We are having issue. Please try later.", Snackbar.LENGTH_LONG).show();
            Bundle bundle = new Bundle();
            // Each bundle field is filled in its own try, so a failure reading the message does
            // not stop the source from being recorded; the event is sent either way.
            try {
                bundle.putString("value", response.b.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                bundle.putInt("source", response.a());
            } catch (Exception e) {
                e.printStackTrace();
            }
            FirebaseAnalytics.getInstance(loginActivity).a("WEB_ERROR", bundle);
        }
    }

    @Override
    public void e(d_2<ResObject<LoginResponse>> response) {
        try {
            if (!loginActivity.isFinishing() && loginActivity.binding != null && response != null) {
                ResObject<LoginResponse> res = response.a;
                // A response counts as failed when response.c() is false, isSuccess is false, or
                // no data came back; all three cases show the same snackbar and stop here.
                if (!response.c() || !res.isSuccess() || res.getData() == null) {
                    Snackbar.make(loginActivity.binding.actionButton, "We are having issue. Please try later.", Snackbar.LENGTH_LONG).show();
                    return;
                }
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(loginActivity);
                settings.edit().putBoolean("IS_LOGGED", true).apply();
                settings.edit().putString("LANGUAGE", "en").apply();

                final LoginResponse data = res.getData();
                App.getInstance2().saveUser2(data.getUser());
                App.getInstance2().saveBearer(data.getUser().getBearerToken());
                App.getInstance2().initNetwork();

                // The next step is posted on the action button with a 200 ms delay and receives
                // this callback and the login data.
                loginActivity.binding.actionButton.postDelayed(new LoginGamesLoader(this, data), 200L);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
