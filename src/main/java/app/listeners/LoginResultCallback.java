/*
 * Second login reply handler for the splash screen. Its success path matches LoginDataCallback,
 * but its gate is stricter, and it defines only onSuccess. A null response returns at once. The
 * reply counts as failed unless the HTTP call succeeded, the body flag is set and data is present;
 * a failure shows the message as a toast and closes the splash. On success it stores the logged-in
 * state, the user and the bearer token, initializes networking, and posts a SplashImageRunnable
 * after 200 ms.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.SplashActivity;

import app.http.ApiResponse;
import app.net.ProgressRequestCallback;

public class LoginResultCallback extends ProgressRequestCallback<ResObject<LD>> {
    public final SplashActivity activity;

    public LoginResultCallback(SplashActivity activity, Activity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<ResObject<LD>> response) {
        try {
            if (activity.isFinishing() || activity.binding == null || response == null) {
                return;
            }

            // Example: a successful HTTP reply whose body flag is false takes this branch, and so
            // does one with a true flag but null data.
            if (!(response.isSuccessful() && response.body.isSuccess()) || response.body.getData() == null) {
                Toast.makeText(activity, response.body.getMessage(), Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
            pref.edit().putBoolean("IS_LOGGED", true).apply();
            pref.edit().putString("LANGUAGE", "en").apply();

            LD ld = response.body.getData();

            App.getInstance2().saveUser2(ld.getUser());
            App.getInstance2().saveBearer(ld.getUser().getBearerToken());
            App.getInstance2().initNetwork();
            activity.binding.handler.postDelayed(new SplashImageRunnable(this, ld), 200);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
