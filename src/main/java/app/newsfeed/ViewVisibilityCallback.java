/*
 * Callback for j_2 prompt state changes that hides the activity's image banner and shows the given
 * view. It acts only when the activity is not finishing, its view binding exists and the state is
 * 6; every other state is ignored.
 */
package app.newsfeed;

import android.view.View;

import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;
import q.a.a.a.j_2;

public final class ViewVisibilityCallback implements j_2.e_2 {
    public final NewsfeedMainActivity activity;
    public final View view;

    public ViewVisibilityCallback(NewsfeedMainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void a(j_2 prompt, int state) {
        NewsfeedMainActivity activity = this.activity;
        View view = this.view;

        // Skips view changes on an activity that is already closing.
        if (!activity.isFinishing()) {
            if (activity.viewBinding != null && state == 6) {
                activity.viewBinding.imageBanner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
