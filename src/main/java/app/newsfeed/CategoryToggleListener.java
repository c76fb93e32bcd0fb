/*
 * Flips one category's selected flag when its row is tapped, redraws only that row, then asks the
 * dialog to refresh its selection counter.
 */
package app.newsfeed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.NewsCat;

public final class CategoryToggleListener implements View.OnClickListener {
    public final NewsCategoryDialog.NewsCategoryAdapter adapter;
    public final NewsCat category;
    public final BaseViewHolder holder;

    public CategoryToggleListener(NewsCategoryDialog.NewsCategoryAdapter adapter, NewsCat category, BaseViewHolder helper) {
        this.adapter = adapter;
        this.category = category;
        this.holder = helper;
    }

    @Override
    public void onClick(View v) {
        category.setSelected(!category.isSelected());
        // The position is read from the holder at click time rather than captured when the row was
        // bound.
        adapter.notifyItemChanged(holder.getAdapterPosition());
        adapter.fragment.updateSelectionCounter();
    }
}
