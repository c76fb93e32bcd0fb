// Stand-in for SlidingRootNavLayout under its minified name b.v.a.d_2: holds the menu under the
// content (the root view) and slides the root aside to show the menu, applying the root
// transformations on the way; a touch on the slid-aside root closes the menu.
package b.v.a;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub the menu moves only through b. It has no finger dragging and never calls the
 * listeners in z and A, whereas SlidingRootNav tracks drags with a ViewDragHelper and reports the
 * progress to those listeners.
 */
public class d_2 extends FrameLayout implements b_2 {
    /** isMenuHidden */
    public boolean q = true;
    /** dragListeners */
    public final List<b.v.a.e.a_2> z = new ArrayList<>();
    /** dragStateListeners */
    public final List<b.v.a.e.b_2> A = new ArrayList<>();

    private b.v.a.f.c transformation;
    private int maxDragDistance;
    private int gravity = Gravity.LEFT;
    private View rootView;
    private boolean contentClickableWhenMenuOpened = true;
    private boolean menuLocked;
    private float dragProgress;
    private ValueAnimator animator;

    public d_2(Context context) {
        super(context);
    }

    public void setRootTransformation(b.v.a.f.c transformation) {
        this.transformation = transformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
    }

    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    /** changeMenuVisibility(animated, offset): offset 1 shows the menu, 0 hides it. */
    public void b(boolean animated, float offset) {
        if (menuLocked && offset > 0f) {
            return;
        }
        q = offset == 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (!animated) {
            slide(offset);
            return;
        }
        animator = ValueAnimator.ofFloat(dragProgress, offset);
        animator.addUpdateListener(a -> slide((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void slide(float progress) {
        dragProgress = progress;
        int direction = gravity == Gravity.RIGHT ? -1 : 1;
        rootView.setTranslationX(direction * maxDragDistance * progress);
        if (transformation != null) {
            transformation.transform(progress, rootView);
        }
    }

    private boolean onRoot(MotionEvent event) {
        return !q && !contentClickableWhenMenuOpened
                && event.getX() >= rootView.getX() && event.getX() <= rootView.getX() + rootView.getWidth() * rootView.getScaleX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return onRoot(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRoot(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                b(true, 0f);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
