/*
 * Holds the newsfeed activity as a NewsCategoryDialog selection listener; apart from storing the
 * activity, it declares nothing of its own.
 */
package app.newsfeed;

import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;

public final class ActivitySelectionListener implements NewsCategoryDialog.SelectionListener {
    public final NewsfeedMainActivity activity;

    public ActivitySelectionListener(NewsfeedMainActivity activity) {
        this.activity = activity;
    }
}
