/*
 * Receives the radio category list reply and passes the categories to the music listener, with an
 * empty string as the second argument.
 */
package app.host.core.api;

import android.app.Activity;

import app.main.playback.MusicPlayerManager;
import app.net.ProgressRequestCallback;

import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.qualatix.music.core.model.RadioCat;

/**
 * Handles the reply to the radio category list: the categories go to the listener.
 */
public class RadioListCallback extends ProgressRequestCallback<ResList<RadioCat>> {
    public final DashBoardActivity dashBoardActivity;
    public final MusicPlayerManager.MusicListener listener;

    public RadioListCallback(DashBoardActivity dashBoardActivity, Activity activity, MusicPlayerManager.MusicListener listener) {
        // The base class gets the plain activity, and the dashboard is kept for the finishing
        // check.
        super(activity);
        this.dashBoardActivity = dashBoardActivity;
        this.listener = listener;
    }

    @Override
    public void e(b.p.a.i.d_2<ResList<RadioCat>> response) {
        // The list is delivered only while the dashboard is open and a listener exists, with
        // response.c() true and the body reporting isSuccess(); any other reply is ignored.
        if (!dashBoardActivity.isFinishing() && listener != null && response.c() && response.a.isSuccess()) {
            listener.setRadioCatList(response.a.getData(), "");
        }
    }
}
