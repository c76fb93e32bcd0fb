/*
 * Handles the response to the game start request for GamePlayerActivity. On a usable response it
 * stores the returned GameEvent on the activity, saves it as JSON in the default shared
 * preferences, and shows a long snackbar. Once that snackbar is dismissed, a spotlight on the
 * close button is shown unless the app reports one already shown. Each step first checks that the
 * activity is not finishing and still has a binding, since the response and the dismissal can
 * arrive after the screen is gone.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import app.dialog.ProgressDialogHelper;
import app.net.TypedResponseCallback;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.GamePlayerActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import timber.log.Timber;

public class GameEventCallback extends TypedResponseCallback<ResObject<GameEvent>> {

    public final GamePlayerActivity activity;

    public GameEventCallback(GamePlayerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void e(b.p.a.i.d_2<ResObject<GameEvent>> response) {

        try {
            if (!activity.isFinishing() && activity.binding != null) {
                // All four checks must pass: a non-null response, a true c(), isSuccess on
                // response.a and non-null data; otherwise nothing happens.
                if (response != null && response.c() && response.a.isSuccess() && response.a.getData() != null) {
                    activity.gameEvent = response.a.getData();
                    Timber.i("gameEvent: " + activity.gameEvent.toString());
                    //Save game GameEvent in preference
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    // Stored under the key "GE" as Gson JSON, so any reader must deserialize it
                    // back into the same GameEvent shape.
                    preferences.edit()
                            .putString("GE", new Gson().toJson(activity.gameEvent))
                            .apply();
                    Snackbar coinSnackbar = Snackbar.make(activity.binding.webView, activity.getResources().getString(R.string.coin_prepare), Snackbar.LENGTH_LONG);
                    coinSnackbar.addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar o, int event) {
                                    Snackbar snackbar = (Snackbar) o;
                                    // Checked again here because the dismissal comes well after
                                    // the response, when the activity may already be closing.
                                    if (!activity.isFinishing() && activity.binding != null) {
                                        try {
                                            if (!App.getInstance2().isSpotlightShown()) {
                                                ProgressDialogHelper.showActivitySpotlight(activity,
                                                        activity.binding.close,
                                                        activity.getString(R.string.game_time)
                                                        , activity.getString(R.string.game_play_t)
                                                        , "c1", NoOpListener.INSTANCE
                                                ).show();
                                            }
                                        } catch (Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                    }
                                }
                            });
                    coinSnackbar.show();
                }
            }
        } catch (Resources.NotFoundException res) {
            // Missing string resources are logged; a NullPointerException anywhere in the block is
            // swallowed without any trace.
            res.printStackTrace();
        } catch (NullPointerException ignored) {
        }
    }
}
