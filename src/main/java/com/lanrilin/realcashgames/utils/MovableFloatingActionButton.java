package com.lanrilin.realcashgames.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * An extended floating button that the user can drag anywhere inside its parent; a touch that
 * does not move is a click.
 */
public class MovableFloatingActionButton extends ExtendedFloatingActionButton {
    private final float[] touch = new float[4];

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return drag(this, event, touch);
    }

    /**
     * Moves view with the finger, kept inside its parent. touch holds the raw point where the
     * touch began and the view's offset from it.
     */
    static boolean drag(View view, MotionEvent event, float[] touch) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touch[0] = event.getRawX();
                touch[1] = event.getRawY();
                touch[2] = view.getX() - touch[0];
                touch[3] = view.getY() - touch[1];
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                view.setX(Math.max(0, Math.min(parent.getWidth() - view.getWidth(), event.getRawX() + touch[2])));
                view.setY(Math.max(0, Math.min(parent.getHeight() - view.getHeight(), event.getRawY() + touch[3])));
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getRawX() - touch[0]) < slop && Math.abs(event.getRawY() - touch[1]) < slop) {
                    view.performClick();
                }
                return true;
            default:
                return false;
        }
    }
}
