/*
 * Callback for j_2 prompt state changes that holds the newsfeed activity; on each change it only
 * queries the activity's finishing flag and ignores the result.
 */
package app.newsfeed;

import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;

import q.a.a.a.j_2;

public final class ActivityFinishCallback implements j_2.e_2 {
    public final NewsfeedMainActivity activity;

    public ActivityFinishCallback(NewsfeedMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(j_2 prompt, int state) {
        activity.isFinishing();
    }
}
