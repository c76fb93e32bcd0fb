/*
 * Reacts to state changes reported by a q.a.a.a.j_2 prompt. The banner image is made visible only
 * when the state is 5, the activity is not finishing, and its view binding exists; other states
 * change nothing.
 */
package app.newsfeed;

import android.view.View;

import app.ui.binding.CoordinatorAppBarBinding;

import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;

public final class TabVisibilityListener implements q.a.a.a.j_2.e_2 {

    public final NewsfeedMainActivity activity;

    public TabVisibilityListener(NewsfeedMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q.a.a.a.j_2 prompt, int state) {
        if (!activity.isFinishing()) {
            CoordinatorAppBarBinding binding = activity.viewBinding;
            if (binding != null && state == 5) {
                binding.imageBanner.setVisibility(View.VISIBLE);
            }
        }
    }
}
