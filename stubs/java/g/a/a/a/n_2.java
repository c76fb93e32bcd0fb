// Stand-in for the view-animation builder library's animation set under its minified name g.a.a.a.n_2:
// steps that run one after the other, each animating properties of all target views together.
package g.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class n_2 extends r {
    private final AnimatorSet set = new AnimatorSet();
    private final List<List<Animator>> steps = new ArrayList<>();
    private int repeatCount;

    /** The animator, to add listeners to before p() starts it. */
    public Animator h() {
        return set;
    }

    /** Begins a step, which starts when the one before ends. */
    public n_2 i() {
        steps.add(new ArrayList<>());
        return this;
    }

    /** An animation of property towards value on every target view. */
    public List<Animator> d(Property<View, Float> property, float value, Interpolator interpolator) {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, value);
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            animators.add(animator);
        }
        return animators;
    }

    /** Adds the animations to the current step. */
    public n_2 a(List<Animator> animators) {
        if (steps.isEmpty()) {
            i();
        }
        steps.get(steps.size() - 1).addAll(animators);
        return this;
    }

    /** repeatCount. */
    public n_2 u(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    /** start(). */
    public void p() {
        List<Animator> sequence = new ArrayList<>();
        for (List<Animator> step : steps) {
            for (Animator animator : step) {
                ((ObjectAnimator) animator).setRepeatCount(repeatCount);
            }
            AnimatorSet together = new AnimatorSet();
            together.playTogether(step);
            sequence.add(together);
        }
        set.playSequentially(sequence);
        set.setDuration(duration);
        set.setStartDelay(delay);
        for (View view : views) {
            RUNNING.put(view, set);
        }
        set.start();
    }
}
