/*
 * Rating-bar listener that, on any rating change, finishes the dashboard activity and then calls
 * its rateApp with the activity itself.
 */
package app.listeners;

import android.widget.RatingBar;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashBoardRatingListener implements RatingBar.OnRatingBarChangeListener{

    public final DashBoardActivity activity;

    public DashBoardRatingListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser){
        // The rating value and the fromUser flag are ignored, so any change at all triggers this.
        activity.finish();
        activity.rateApp(activity);
    }
}
