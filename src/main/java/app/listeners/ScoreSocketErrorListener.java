/*
 * Socket connect-error listener for the score screen. It logs the error and the socket's c field,
 * then passes a new j.c.b.l_2 wrapping the activity's socket to j.c.g.a_2.a.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.ScoreActivity;

import j.c.c.a_2;

import java.util.Objects;
import timber.log.Timber;

public final class ScoreSocketErrorListener implements a_2.a_3 {
    
    public ScoreSocketErrorListener(ScoreActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void a(Object[] args){
        ScoreActivity activity = this.activity;
    Objects.requireNonNull(activity);
    Timber.d("SOCKET EVENT_CONNECT_ERROR");
    // Unlike the call listener, there is no check that the activity is still alive or has a
    // binding.
    StringBuilder builder = new StringBuilder();
    builder.append("SOCKET connected: ");
    builder.append(activity.socket.c);
    Timber.d(builder.toString());
    j.c.b.j_2 socket = activity.socket;
    j.c.g.a_2.a(new j.c.b.l_2(socket));
}

    public final ScoreActivity activity;

}
