package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup3 implements b.f.a.a.a.d.a_2 {
    public static final GridSpanSizeLookup3 INSTANCE = new GridSpanSizeLookup3();

    @Override
    public final int a(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // Position 0 returns gridLayoutManager.getSpanCount() spans; every other position takes exactly one
        // span.
        if (position == 0) {
            return gridLayoutManager.getSpanCount();
        }
        return 1;
    }
}
