/*
 * Handles a click on the bonus dialog's end control, and only does so when the dialog has an exit
 * listener. For a logged-in user it logs a Firebase level_end event for the current game. It then
 * reloads the saved game event onto the activity and sends that event's id and the activity's
 * interaction count to the game-event URL, with GamePlayerEventCallback taking the reply. A
 * logged-out user instead has the activity finished. Either way the dialog is then dismissed.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import app.config.AppConstants;
import app.listeners.GamePlayerCallback;
import app.listeners.GamePlayerEventCallback;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.activity.GamePlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

public final class GameEndClickListener implements View.OnClickListener {

    public final BonusDialog screen;

    public final b.l.c.f.i.d_2 dialog;

    @Override
    public final void onClick(View v) {
        final BonusDialog.ExitListener listener = screen.listener;
        if (listener != null) {
            // The listener must be a GamePlayerCallback; any other ExitListener throws
            // ClassCastException.
            final GamePlayerCallback exitListener = (GamePlayerCallback) listener;
            if (App.getInstance().isLoggedIn()) {
                final GamePlayerActivity activity = exitListener.activity;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", activity.games.getId());
                    bundle.putString("item_name", activity.games.getName());
                    bundle.putString("content_type", "game");
                    FirebaseAnalytics.getInstance(activity).logEvent("level_end", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // the running game event is kept as JSON in the default preferences
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                String eventId = "";
                String json = preferences.getString("GE", "");
                // With nothing stored under GE, Gson yields null and eventId keeps its empty
                // default. activity.gameEvent is overwritten either way, null included.
                GameEvent event = new Gson().fromJson(json, GameEvent.class);
                activity.gameEvent = event;
                if (event != null) {
                    try {
                        eventId = event.getId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event id goes in under "id" and the interaction count under "contare", both
                // before a receives a GamePlayerEventCallback built on the activity.
                b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.GAME_EVENT_URL);
                request.f("id", eventId);
                request.e("contare", activity.interactionCount);
                request.a(new GamePlayerEventCallback(activity, activity));
            } else {
                exitListener.activity.finish();
            }
            dialog.dismiss();
        }
    }

    public GameEndClickListener(BonusDialog screen, b.l.c.f.i.d_2 dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }
}
