/*
 * Handles the server reply to an account migration. On success it saves the returned bearer token,
 * re-initialises networking, reveals the content, enables the continue button and marks the
 * migration done. On an unsuccessful reply or a failed request it clears all default shared
 * preferences, closes the screen, reopens the splash and logs a failed-migration analytics event.
 * Progress handling belongs to ProgressRequestCallback, whose onFailure runs before this class's
 * cleanup.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.MigrationActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.net.ProgressRequestCallback;
import app.http.ApiResponse;
import timber.log.Timber;

public class MigrationCallback extends ProgressRequestCallback<ResObject<User>> {

    private final MigrationActivity activity;

    /**
     * The context and cancel flag go to the progress base class, while the activity is kept for UI
     * updates and navigation.
     */
    public MigrationCallback(MigrationActivity activity, Activity context, boolean isCancelable) {
        super(context, isCancelable);
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse<ResObject<User>> response) {
        try {
            // Nothing happens if the screen is closing or its binding is null, so a late reply
            // neither clears preferences nor navigates.
            if (activity.isFinishing() || activity.binding == null) return;

            // An unsuccessful response, a missing body or a false success flag each count as a
            // failed migration.
            if (!response.isSuccessful() || response.body == null || !response.body.isSuccess()) {
                try {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    // Wipes every key in the default preferences before the splash reopens,
                    // including IS_LOGGED, which SplashDeepLinkTask reads to choose between login
                    // and the dashboard.
                    preferences.edit().clear().apply();
                    activity.finish();
                    SplashActivity.openSplash(activity);
                    // Analytics errors, for example a null stored user, are caught here so they
                    // cannot disturb the navigation already done.
                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance2().getUser2().getId());
                        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "MIGRATION FAILED");
                        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            }
            // A null data object throws here and the outer catch absorbs it, so no token is saved
            // and the content is not revealed.
            Timber.d(response.body.getData().toString());

            App.getInstance2().saveBearer(response.body.getData().getBearerToken());
            App.getInstance2().initNetwork();
            activity.binding.contentView.setVisibility(View.VISIBLE);
            activity.binding.continueButton.setEnabled(true);
            // migrationDone is set only on this successful path, after the token is saved and the
            // content is unlocked.
            activity.migrationDone = true;

            try {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance2().getUser2().getId());
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "MIGRATION");
                FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onFailure(ApiResponse<ResObject<User>> response) {
        // The base class's failure handling runs first. The cleanup below matches the failed
        // branch of onResponse, but it runs even when the activity is finishing or its binding is
        // null.
        super.onFailure(response);
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            preferences.edit().clear().apply();
            activity.finish();
            SplashActivity.openSplash(activity);
            try {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance2().getUser2().getId());
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "MIGRATION FAILED");
                FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
