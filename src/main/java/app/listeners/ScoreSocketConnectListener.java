/*
 * Connect listener for the score screen's socket. It only logs the connect and the socket's c
 * field, and ignores the event arguments.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.ScoreActivity;

import j.c.c.a_2;
import timber.log.Timber;

public final class ScoreSocketConnectListener implements a_2.a_3 {
    public final ScoreActivity activity;

    public ScoreSocketConnectListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object[] args) {
        Timber.d("SOCKET EVENT_CONNECT");
        Timber.d("SOCKET connected: " + activity.socket.c);
    }
}
