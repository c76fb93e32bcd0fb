/*
 * Callback for a long click on a child view of an item, given the adapter, that view and the item
 * position.
 */
package app.adapter.listener;

import android.view.View;

import app.adapter.BaseItemAdapter;

public interface OnItemChildLongClickListener {
	void onItemChildLongClick(BaseItemAdapter<?, ?> adapter, View view, int position);
}
