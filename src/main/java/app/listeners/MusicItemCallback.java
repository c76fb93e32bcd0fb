/*
 * Receives the radio station list reply and passes the stations to the music listener, with an
 * empty string as the second argument.
 */
package app.listeners;

import android.app.Activity;

import app.main.playback.MusicPlayerManager;
import app.net.ProgressRequestCallback;

import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.qualatix.music.core.model.MusicItem;

/**
 * Handles the reply to the radio station list: the stations go to the listener.
 */
public class MusicItemCallback extends ProgressRequestCallback<ResList<MusicItem>> {
    public final DashBoardActivity dashBoardActivity;
    public final MusicPlayerManager.MusicListener listener;

    public MusicItemCallback(DashBoardActivity dashBoardActivity, Activity activity, MusicPlayerManager.MusicListener listener) {
        // The base class gets the plain activity, and the dashboard is kept for the finishing
        // check.
        super(activity);
        this.dashBoardActivity = dashBoardActivity;
        this.listener = listener;
    }

    @Override
    public void e(b.p.a.i.d_2<ResList<MusicItem>> response) {
        // Stations are delivered only while the dashboard is open and a listener exists, with
        // response.c() true and the body reporting isSuccess(); any other reply is dropped.
        if (!dashBoardActivity.isFinishing() && listener != null && response.c() && response.a.isSuccess()) {
            listener.setMusicItemList(response.a.getData(), "");
        }
    }
}
