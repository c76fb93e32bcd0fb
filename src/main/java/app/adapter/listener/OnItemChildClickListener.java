/*
 * Callback for a click on a child view of an item, given the adapter, that view and the item
 * position.
 */
package app.adapter.listener;

import android.view.View;

import app.adapter.BaseItemAdapter;

public interface OnItemChildClickListener {
	void onItemChildClick(BaseItemAdapter adapter, View view, int position);
}
