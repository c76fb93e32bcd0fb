/*
 * Span lookup for DailyBonusDialog's bonus grid, which reads the adapter's current list on every
 * call.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup implements b.f.a.a.a.d.a_2 {
    public final DailyBonusDialog adapterHolder;

    public GridSpanSizeLookup(DailyBonusDialog adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    // The last item spans the full row of three columns.
    @Override
    public final int a(GridLayoutManager gridLayoutManager, int itemType, int position) {
        // With 7 items, position 6 gets 3 spans and positions 0 to 5 get 1 each.
        return (position == adapterHolder.bonusAdapter.p_3.size() - 1) ? 3 : 1;
    }

}
