// Stand-in for the view-animation builder library under its minified name g.a.a.a.r (its base
// builder): the target views, the duration and the start delay of an animation, on the framework's
// animators; c() ends the animations running on views.
package g.a.a.a;

import android.animation.Animator;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class r {
    static final Map<View, Animator> RUNNING = new WeakHashMap<>();

    List<View> views;
    long duration = 300;
    long delay;

    /** duration(ms). */
    public r o(long duration) {
        this.duration = duration;
        return this;
    }

    /** animate(views, startDelay). */
    public r t(List<View> views, long delay) {
        this.views = views;
        this.delay = delay;
        return this;
    }

    /** Cancels the animation running on each view; the code only asks for "cancel". */
    public static void c(List<Object> views, String action) {
        for (Object view : views) {
            Animator animator = RUNNING.remove(view);
            if (animator != null) {
                animator.cancel();
            }
        }
    }
}
