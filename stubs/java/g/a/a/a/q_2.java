// Stand-in for the view-animation builder library's animator listener under its minified name
// g.a.a.a.q_2: tells the callback when the set ends, and whether it ran to its end.
package g.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class q_2 extends AnimatorListenerAdapter {
    private final p_2 callback;
    private boolean cancelled;

    public q_2(n_2 set, p_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.a(!cancelled);
    }
}
