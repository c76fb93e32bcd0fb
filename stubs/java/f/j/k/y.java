// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat under its minified name f.j.k.y (a
// final class, so held).
package f.j.k;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class y {
    private final ViewPropertyAnimatorCompat animator;

    y(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    /** alpha(value) */
    public y a(float value) {
        animator.alpha(value);
        return this;
    }

    /** start() */
    public void g() {
        animator.start();
    }
}
