/*
 * Callback that returns a grid span size for an item, given the GridLayoutManager, view type and
 * position.
 */
package app.adapter.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
	int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
