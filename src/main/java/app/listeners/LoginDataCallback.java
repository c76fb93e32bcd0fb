/*
 * Handles the login reply on the splash screen. A reply whose body flag is false, or that has no
 * data, shows the server message and closes the splash. A good reply marks the user as logged in,
 * stores the user and bearer token through App, sets up networking and, 200 ms later, posts a
 * SplashImagesRunnable. Errors are reported to Firebase Analytics as a WEB_ERROR event.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.http.ApiResponse;
import app.net.ProgressRequestCallback;

public class LoginDataCallback extends ProgressRequestCallback<ResObject<LD>> {

    public final SplashActivity splashActivity;

    public LoginDataCallback(SplashActivity activity, Activity baseActivity) {
        super(baseActivity);
        this.splashActivity = activity;
    }

    @Override
    public void onError(ApiResponse<ResObject<LD>> response) {
        super.onError(response);

        if (splashActivity.isFinishing() || splashActivity.binding == null) {
            return;
        }

        // The message and the code each have their own try, so a missing error message still lets
        // the code be logged, and the event is sent even if both fail.
        Bundle params = new Bundle();
        try {
            params.putString("body", response.error.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.putInt("Code", response.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirebaseAnalytics.getInstance(splashActivity).logEvent("WEB_ERROR", params);

    }

    @Override
    public void onSuccess(ApiResponse<ResObject<LD>> response) {
        try {
            if (splashActivity.isFinishing() || splashActivity.binding == null) {
                return;
            }

            // A rejected login ends the splash screen rather than trying again.
            if (!response.body.isSuccess() || response.body.getData() == null) {
                Toast.makeText(splashActivity, response.body.getMessage(), Toast.LENGTH_SHORT).show();
                splashActivity.finish();
                return;
            }

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(splashActivity);
            pref.edit().putBoolean("IS_LOGGED", true).apply();
            pref.edit().putString("LANGUAGE", "en").apply();

            LD ld = response.body.getData();

            // These three steps finish before the delayed runnable is posted, so it runs after the
            // user and token are stored.
            App.getInstance2().saveUser2(ld.getUser());
            App.getInstance2().saveBearer(ld.getUser().getBearerToken());
            App.getInstance2().initNetwork();

            // The runnable runs on the binding's handler after 200 ms and receives this callback
            // together with ld.
            splashActivity.binding.handler.postDelayed(new SplashImagesRunnable(this, ld), 200);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
