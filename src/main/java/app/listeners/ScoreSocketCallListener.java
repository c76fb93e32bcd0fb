/*
 * Socket listener for the score screen. On each call it logs the call and, while the activity is
 * alive with a binding, posts a ScoreDataTask built from the call's arguments to the UI thread.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.ScoreActivity;

import j.c.c.a_2;

import java.util.Objects;
import timber.log.Timber;

public final class ScoreSocketCallListener implements a_2.a_3 {
    
    public ScoreSocketCallListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }
    
    @Override
    public final void a(Object[] args){
        ScoreActivity activity = this.activity;
    Objects.requireNonNull(activity);
    Timber.d("SOCKET call()");
    try {
        if (!activity.isFinishing() && activity.binding != null) {
            // runOnUiThread runs the task at once when already on the UI thread and queues it
            // otherwise.
            activity.runOnUiThread(new ScoreDataTask(activity, args));
        }
    } catch (Throwable err) {
        err.printStackTrace();
    }
}

    public final ScoreActivity activity;
}
