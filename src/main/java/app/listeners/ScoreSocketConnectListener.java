package app.listeners;

import com.lanrilin.realcashgames.activity.ScoreActivity;

import j.c.c.a_2;

/**
 * Runs on the socket connect event; it only passes two messages to a_2.a and changes no state.
 */
public final class ScoreSocketConnectListener implements a_2.a_3 {
    public final ScoreActivity activity;

    public ScoreSocketConnectListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object[] args) {
        p.a.a_2.a("SOCKET EVENT_CONNECT");
        p.a.a_2.a("SOCKET connected: " + activity.socket.c);
    }
}
