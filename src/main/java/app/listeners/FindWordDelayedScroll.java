/*
 * Delayed step that shows the find-word question at a stored position. While the activity is live,
 * it sets the progress alpha to zero, runs an animator from f.j.k.s.b on the right layout with
 * value 0, and then calls showQuestion, printing rather than propagating any exception from it.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.FindWordActivity;

public final class FindWordDelayedScroll implements Runnable {

    public final FindWordActivity activity;
    public final int position;

    public FindWordDelayedScroll(FindWordActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        FindWordActivity that = this.activity;
        int i = this.position;
        if (!that.isFinishing() && that.binding != null) {
            that.setProgressAlpha(0.0f);
            f.j.k.y animator = f.j.k.s.b(that.binding.rightLayout);
            animator.a(0.0f);
            animator.g();
            try {
                that.showQuestion(i);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
