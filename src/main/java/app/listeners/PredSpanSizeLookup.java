/*
 * Span size lookup for the prediction grid, shared as one instance. Example: with 2 spans,
 * position 0 gets 2 and position 5 gets 1; the view type plays no part.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import b.f.a.a.a.d.a_2;

public final class PredSpanSizeLookup implements a_2 {

    public static final PredSpanSizeLookup INSTANCE = new PredSpanSizeLookup();

    // the item at position 0 takes the full row
    @Override
    public final int a(GridLayoutManager manager,int viewType,int position){
       return (position == 0) ? manager.getSpanCount() : 1;
   }
}
