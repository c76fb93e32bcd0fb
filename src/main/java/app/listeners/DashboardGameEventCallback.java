/*
 * Handles the response to a game event request by giving the event id to the MusicPlayerManager
 * singleton and calling startMusicPlayTiming2(). This happens only when the activity is not
 * finishing, its binding is non-null, response.c() is true, and the ResObject reports isSuccess()
 * with non-null data; each failed check returns quietly.
 */
package app.listeners;

import android.content.res.Resources;

import app.net.TypedResponseCallback;

import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.DashBoardActivity;

import app.main.playback.MusicPlayerManager;

public class DashboardGameEventCallback extends TypedResponseCallback<ResObject<GameEvent>> {
    public final DashBoardActivity activity;

    public DashboardGameEventCallback(DashBoardActivity activity) {
        this.activity=activity;
    }

    @Override
    public void e(b.p.a.i.d_2<ResObject<GameEvent>> response) {
        try {
            if (this.activity.isFinishing()) {
                return;
            }
            if (this.activity.binding == null) {
                return;
            }
            if (response == null) {
                return;
            }

            if (!response.c()) {
                return;
            }
            if (!response.a.isSuccess()) {
                return;
            }
            if (response.a.getData() == null) {
                return;
            }

            // playId is assigned before startMusicPlayTiming2() is called, and both calls go
            // through the same getInstance() object.
            MusicPlayerManager.getInstance().playId = response.a.getData().getId();
            MusicPlayerManager.getInstance().startMusicPlayTiming2();

        } catch (Resources.NotFoundException e) {
            // A NotFoundException is printed, but a NullPointerException anywhere in the chain is
            // swallowed with no log.
            e.printStackTrace();
        } catch (NullPointerException e) {
        }
    }
}
