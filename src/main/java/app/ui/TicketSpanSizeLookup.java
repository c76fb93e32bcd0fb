package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TicketSpanSizeLookup implements b.f.a.a.a.d.a_2 {

    public static final TicketSpanSizeLookup INSTANCE = new TicketSpanSizeLookup();

    @Override
    public final int a(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // Position 0 gets gridLayoutManager.getSpanCount() spans, and every other position gets one span.
        return position == DEFAULT_INDEX ? gridLayoutManager.getSpanCount() : 1;
    }

    private static final int DEFAULT_INDEX = 0;
}
