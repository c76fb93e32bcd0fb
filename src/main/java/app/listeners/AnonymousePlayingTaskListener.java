/*
 * When the listened task completes and task.n() is true, starts a j_2.d().a().b chain and hands
 * its outcome to AnonymousePrefsTaskListener for the same activity.
 */
package app.listeners;

import b.l.c.e.l.d_2;
import b.l.c.e.l.i_2;

import com.lanrilin.realcashgames.activity.AnonymousePlayingActivity;

public final class AnonymousePlayingTaskListener implements d_2 {
    public final AnonymousePlayingActivity activity;

    public AnonymousePlayingTaskListener(AnonymousePlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(i_2 task) {
        if (task.n()) {
            b.l.f.f0.j_2.d().a().b(new AnonymousePrefsTaskListener(activity));
        }
    }
}
