package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import b.f.a.a.a.d.a_2;

public final class GridSpanSizeLookup2 implements a_2 {
    public static final GridSpanSizeLookup2 INSTANCE = new GridSpanSizeLookup2();

    @Override
    public final int a(GridLayoutManager layoutManager, int type, int pos) {
        // Position 0 takes layoutManager.getSpanCount() spans; every other position takes one.
        return pos == 0 ? layoutManager.getSpanCount() : 1;
    }
}
