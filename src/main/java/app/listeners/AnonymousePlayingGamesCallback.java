/*
 * Handles the anonymous playing screen's game-list request. On success it fills the activity's
 * adapter with the returned games, keeps a copy as a GameListEvent, and asks the activity to load
 * native ads for a count worked out from the list size. On failure it logs a WEB_ERROR analytics
 * event with whatever details the failed response provides. Both paths do nothing unless the
 * activity is still open and its binding is non-null.
 */
package app.listeners;

import android.app.Activity;
import android.os.Bundle;

import app.net.ProgressRequestCallback;

import b.p.a.i.d_2;

import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.activity.AnonymousePlayingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import timber.log.Timber;

public class AnonymousePlayingGamesCallback extends ProgressRequestCallback<ResList<Games>> {

    public final AnonymousePlayingActivity anonymousePlayingActivity;

    public AnonymousePlayingGamesCallback(AnonymousePlayingActivity activity, Activity context) {
        super(context);
        this.anonymousePlayingActivity = activity;
    }

    @Override
    public void onSuccess(d_2<ResList<Games>> response) {
        try {
            // Every condition must hold, or the reply is ignored. The && chain tests response for
            // null before response.a is read.
            if (!anonymousePlayingActivity.isFinishing() && anonymousePlayingActivity.binding != null && response != null && response.c() && response.a.getData() != null) {
                anonymousePlayingActivity.adapter.f(response.a.getData());
                // The event gets its own new ArrayList rather than the response's list object.
                anonymousePlayingActivity.gameListEvent = new GameListEvent(new ArrayList<>(response.a.getData()));
                int size = response.a.getData().size();
                try {
                    // noAdReq is size / 7 with integer division: 20 games give 2 and 6 games give
                    // 0. The call still runs when the result is 0.
                    int noAdReq = size / 7;
                    Timber.i("size: " + size + "\tnoAdReq: " + noAdReq);
                    AnonymousePlayingActivity.loadNativeAds(anonymousePlayingActivity, noAdReq, size);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            // Anything thrown is printed here, so no error leaves the callback.
            throwable.printStackTrace();
        }
    }

    @Override
    public void onFailure(d_2<ResList<Games>> response) {
        // The parent's failure handling runs first, before the activity check.
        super.onFailure(response);
        if (!anonymousePlayingActivity.isFinishing() && anonymousePlayingActivity.binding != null) {
            Bundle bundle = new Bundle();
            // Each field has its own try block, so a missing part of the response (for example a
            // null response.b) drops only that field and the event is still logged.
            try {
                bundle.putString("source", "GAME_LIST");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                bundle.putString("value", response.b.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                bundle.putString("item_name", response.d());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                bundle.putInt("item_id", response.a());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The analytics instance is taken from the activity's own activity field.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(anonymousePlayingActivity.activity);
            firebaseAnalytics.logEvent("WEB_ERROR", bundle);
        }
    }
}
