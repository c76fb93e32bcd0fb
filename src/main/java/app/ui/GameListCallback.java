/*
 * Handles the game-list request for HomeFragment2. A failure logs a "WEB_ERROR" analytics event. A
 * success stores the games on the fragment, refreshes the adapter from a posted runnable, lets the
 * fragment open a game from a notification, and sets up MoPub or Facebook ads depending on the
 * "MOPUB_GL" remote-config value. A 403 response logs the user out.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import timber.log.Timber;

public class GameListCallback extends ProgressRequestCallback<ResObject<GameListEvent>> {
    public final HomeFragment2 fragment;

    public GameListCallback(final HomeFragment2 fragment, final Activity activity){
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void b(d_2<ResObject<GameListEvent>> response) {
        super.b(response);

        if (fragment.T() && fragment.binding != null) {
            Bundle item = new Bundle();
            // Each bundle entry is added in its own try, so an exception from one getter, such as
            // response.b being null, still leaves the other entries in place and the event logged.
            try {
                item.putString("source", "GAME_LIST");
            } catch (Exception e) { e.printStackTrace(); }
            try {
                item.putString(FirebaseAnalytics.Param.VALUE, response.b.getMessage());
            } catch (Exception e) { e.printStackTrace(); }
            try {
                item.putString(FirebaseAnalytics.Param.ITEM_NAME, response.d());
            } catch (Exception e) { e.printStackTrace(); }
            try {
                item.putInt(FirebaseAnalytics.Param.ITEM_ID, response.a());
            } catch (Exception e) { e.printStackTrace(); }

            FirebaseAnalytics.getInstance(fragment.v()).logEvent("WEB_ERROR", item);
        }
    }

    @Override
    public void e(d_2<ResObject<GameListEvent>> response) {
        try {
            // Does nothing when fragment.T() is false, the binding is gone, or there is no
            // response.
            if (!fragment.T() || fragment.binding == null || response == null) {
            } else if (response.c() && response.a.isSuccess() && response.a.getData() != null) {
                fragment.gameListEvent = response.a.getData();
                // The adapter update is posted to a Handler, so it runs after this callback
                // returns; gameListEvent is assigned first because the runnable reads it from the
                // fragment.
                new Handler().post(new GamesRefreshRunnable(this));

                HomeFragment2.openGameFromNotification(fragment, fragment.gameListEvent);

                final int size = fragment.gameListEvent.getGames().size();

                // Integer division, used only for logging: 20 games give 20 / 7 = 2, and the
                // Facebook branch computes size / 7 again itself.
                final int noAdReq = size / 7;
                Timber.i("size: " + size + "\tnoAdReq: " + noAdReq);

                // ADS NETWORKS
                Timber.i("VALUE: " + FirebaseRemoteConfig.getInstance().getString("MOPUB_GL"));
                // Only an exact, case-sensitive "T" selects MoPub; any other value falls through
                // to Facebook ads.
                if (FirebaseRemoteConfig.getInstance().getString("MOPUB_GL").equals("T")){
                    HomeFragment2.setupMoPubAds(fragment);
                } else {
                    HomeFragment2.setupFacebookAds(fragment, size / 7, size);
                }
            } else if (response.a.getCode() == 403) {
                // All default shared preferences are cleared before LoginActivity starts, and the
                // host activity is finished so the user cannot go back to it.
                PreferenceManager.getDefaultSharedPreferences(fragment.v()).edit().clear().apply();
                final Activity hostActivity = fragment.hostActivity;
                hostActivity.startActivity(new Intent(hostActivity, LoginActivity.class));
                fragment.hostActivity.finish();
            }
        } catch (Throwable e) { e.printStackTrace(); }
    }
}
