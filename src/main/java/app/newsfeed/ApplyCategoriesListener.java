package app.newsfeed;

import android.os.Bundle;
import android.view.View;

import com.lanrilin.realcashgames.Model.NewsCat;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import timber.log.Timber;

/**
 * Collects the ids of all selected categories, passes them to the feed fragment for loadPage(0,
 * true, false) and logs the choice.
 */
public final class ApplyCategoriesListener implements View.OnClickListener {
    public final NewsCategoryDialog fragment;

    public ApplyCategoriesListener(NewsCategoryDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With nothing selected, an empty list is still applied and logged.
        ArrayList ids = new ArrayList<>();
        for (NewsCat category : fragment.adapter.p_3) {
            if (category.isSelected()) {
                ids.add(category.getId());
            }
        }
        Timber.d("ids: " + ids);
        NewsCategoryDialog.SelectionListener callback = fragment.listener;
        // The callback is assumed to be an ActivitySelectionListener; any other implementation
        // fails the cast.
        if (callback != null) {
            f.o.c.o_2 activity = ((ActivitySelectionListener) callback).activity;
            Timber.i("catIds: " + ids);
            // the feed fragment is registered under its class name
            NewsFeedFragment feedFragment = (NewsFeedFragment) activity.V().findFragmentByTag(NewsFeedFragment.class.getName());
            Timber.i("fragment: " + feedFragment);
            // Without an attached feed fragment the ids are dropped, but the analytics event still
            // fires.
            if (feedFragment != null) {
                feedFragment.categoryIds = ids;
                feedFragment.loadPage(0, true, false);
            }
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "apply category");
            bundle.putString("item_list_id", ids.toString());
            FirebaseAnalytics.getInstance(fragment.activity).logEvent("select_content", bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        fragment.X0();
    }
}
