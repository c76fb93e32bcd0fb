package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import b.f.a.a.a.d.a_2;

// Position 0 takes the full span count, every other item takes one span.
public final class GridSpanSizeLookup4 implements a_2 {
    
    public static final GridSpanSizeLookup4 INSTANCE;

    static {
        INSTANCE = new GridSpanSizeLookup4();
    }

    @Override
    public final int a(GridLayoutManager gridLayoutManager, int type, int position) {
        int spanCount = 1;
        if (position == 0) {
            // Position 0 returns the layout manager's span count. Every other position, including
            // negative ones, returns 1.
            spanCount = gridLayoutManager.getSpanCount();
        }
        return spanCount;
    }
}
