package com.qualatix.music.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A strip beside a list: touching or dragging it scrolls the list to the same height.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    public RecyclerView recyclerView;

    /** An adapter that names the section of a position (its first letter, for instance). */
    public interface SectionNameProvider {
        String getSectionName(int position);
    }

    public interface SectionTitleProvider {
        String getSectionTitle(int position);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumWidth((int) (16 * getResources().getDisplayMetrics().density));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null || getHeight() == 0) {
            return false;
        }
        int count = recyclerView.getAdapter().getItemCount();
        float fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        recyclerView.scrollToPosition(Math.min(count - 1, (int) (fraction * count)));
        return true;
    }
}
