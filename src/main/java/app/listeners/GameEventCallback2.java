package app.listeners;

import android.app.Activity;
import android.os.Bundle;

import app.main.playback.MusicPlayerManager;
import app.net.ProgressRequestCallback;

import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Handles the reply to the end of a listening session. The session is over whatever the reply,
 * so the play timer stops once the request finishes; a delivered reply is logged as the level end
 * of the song (monetizationId 1) or the radio (2).
 */
public class GameEventCallback2 extends ProgressRequestCallback<ResObject<GameEvent>> {
    public final DashBoardActivity dashBoardActivity;
    public final MusicPlayerManager.MusicListener stopListener;
    public final int monetizationId;

    public GameEventCallback2(DashBoardActivity dashBoardActivity, Activity activity, MusicPlayerManager.MusicListener stopListener, int monetizationId) {
        super(activity);
        this.dashBoardActivity = dashBoardActivity;
        this.stopListener = stopListener;
        this.monetizationId = monetizationId;
    }

    @Override
    public void e(b.p.a.i.d_2<ResObject<GameEvent>> response) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, monetizationId == 1 ? "Song" : "Radio");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Music END");
            FirebaseAnalytics.getInstance(dashBoardActivity).logEvent("level_end", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c() {
        super.c();
        if (!dashBoardActivity.isFinishing()) {
            stopListener.stopTimer2();
        }
    }
}
