package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives the item at position 0 the full span of the grid.
 */
public final class HeaderSpanSizeLookup implements b.f.a.a.a.d.a_2 {

    public static final HeaderSpanSizeLookup INSTANCE = new HeaderSpanSizeLookup();

    @Override
    public final int a(GridLayoutManager manager, int viewType, int position) {
        // Position 0 takes manager.getSpanCount() spans. Every other position takes one, whatever its view
        // type.
        return position == 0 ? manager.getSpanCount() : 1;
    }
}
