/*
 * Callback that advances the find-word activity to its next question when run; it does no
 * finishing or binding check of its own.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.FindWordActivity;

import j.a.k.a_2;

public final class FindWordStartTask implements a_2 {

    public final FindWordActivity activity;

    public FindWordStartTask(FindWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FindWordActivity that = this.activity;
        that.nextQuestion();
    }

}
