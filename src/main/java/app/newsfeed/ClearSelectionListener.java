/*
 * Deselects every category in the adapter's p_3 list, redraws the list and refreshes the dialog's
 * counter. Any Throwable along the way is printed and swallowed.
 */
package app.newsfeed;

import android.view.View;

import com.lanrilin.realcashgames.Model.NewsCat;

public final class ClearSelectionListener implements View.OnClickListener {
    public final NewsCategoryDialog fragment;

    public ClearSelectionListener(NewsCategoryDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            for (NewsCat category : fragment.adapter.p_3) {
                category.setSelected(false);
            }
            // A full refresh is used because any number of rows may have changed.
            fragment.adapter.notifyDataSetChanged();
            fragment.updateSelectionCounter();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
