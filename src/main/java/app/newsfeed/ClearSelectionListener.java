package app.newsfeed;

import android.view.View;

import com.lanrilin.realcashgames.Model.NewsCat;

/**
 * Deselects every category, redraws the whole list and then notifies the fragment; any failure is
 * printed and swallowed.
 */
public final class ClearSelectionListener implements View.OnClickListener {
    public final NewsCategoryFragment fragment;

    public ClearSelectionListener(NewsCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            for (NewsCat category : fragment.categoryAdapter.categories) {
                category.setSelected(false);
            }
            fragment.categoryAdapter.notifyDataSetChanged();
            fragment.onSelectionChanged();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
