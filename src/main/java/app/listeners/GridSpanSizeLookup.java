/*
 * Shared, stateless span lookup for a grid list; with a span count of 3, a type 0 item takes the
 * whole row of three cells, while items of other types sit three to a row.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup implements b.f.a.a.a.d.a_2 {
    public static final GridSpanSizeLookup INSTANCE = new GridSpanSizeLookup();

    /**
     * Type 0 items take layoutManager.getSpanCount() spans; every other type takes one.
     */
    @Override public final int a(GridLayoutManager layoutManager, int position, int type) {
        if (type == 0) {
            return layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
