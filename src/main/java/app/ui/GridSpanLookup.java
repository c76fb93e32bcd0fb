/*
 * Sets the grid span for each position: an item whose getItemType() is 2 fills the whole row, and
 * every other item takes one span.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanrilin.realcashgames.Model.Ticket;

import java.util.Objects;

public final class GridSpanLookup implements b.f.a.a.a.d.a_2 {
    public final TicketManager owner;


    public GridSpanLookup(TicketManager holder) {
        this.owner = holder;
    }

    @Override
    public final int a(GridLayoutManager layoutManager, int viewType, int position) {
        TicketManager holder = owner;
        Objects.requireNonNull(holder);
        int spanSize = 1;
        try {
            // The size check gives positions past the end of the list a span of 1. With spanCount
            // 3, a type-2 item returns 3; any exception also falls back to 1.
            if (holder.adapter.p_3.size() > position && ((Ticket) holder.adapter.p_3.get(position)).getItemType() == 2) {
                spanSize = holder.spanCount;
            }
            return spanSize;
        } catch (Throwable th) {
            th.printStackTrace();
            return 1;
        }
    }
}
