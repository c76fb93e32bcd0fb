/*
 * Opens a support page in a custom tab, passing the current user's first name and email. It also
 * passes a user_id built from the current time in milliseconds, an underscore and the user id.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

import com.lanrilin.realcashgames.App;

public final class SupportClickListener implements View.OnClickListener {
    public final PredictionDashboardFragment fragment;

    public SupportClickListener(PredictionDashboardFragment predictionDashboardFragment) {
        this.fragment = predictionDashboardFragment;
    }

    public final void onClick(View view) {
        PredictionDashboardFragment predictionDashboardFragment = this.fragment;
        try {
            // For example, time 1000 and user id "42" give user_id "1000_42". Only
            // ActivityNotFoundException is caught, so any other exception raised while building
            // the URL propagates from onClick.
            AppUtils.openInCustomTab(predictionDashboardFragment.activity, new Uri.Builder()
                    .scheme("https")
                    .authority("service.example")
                    .appendPath("support")
                    .appendQueryParameter("name", App.getInstance().getUser2().getFirstName())
                    .appendQueryParameter("user_id", String.valueOf(System.currentTimeMillis()).concat("_").concat(App.getInstance().getUser2().getId()))
                    .appendQueryParameter("email", App.getInstance().getUser2().getEmail())
                    .build()
                    .toString());
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
