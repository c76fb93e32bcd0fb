package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanrilin.realcashgames.R;

/**
 * The rate-the-app prompt. With a launch threshold it counts the calls to show() and appears on
 * the threshold-th one only; without one it appears at once. "Rate now" opens storeUrl.
 */
public class AppDialog {
    public final Activity activity;
    public final Builder builder;

    public AppDialog(Activity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    public void show() {
        if (builder.launchThreshold > 0) {
            SharedPreferences prefs = activity.getSharedPreferences("app_dialog", Context.MODE_PRIVATE);
            int launches = prefs.getInt("launches", 0) + 1;
            prefs.edit().putInt("launches", launches).apply();
            if (launches != builder.launchThreshold) return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_dialog_feedback_title)
                .setMessage(R.string.rating_dialog_experience)
                .setPositiveButton(R.string.nav_rate_now, (dialog, which) -> AppUtils.openUrl(activity, builder.storeUrl))
                .setNegativeButton(R.string.rating_dialog_cancel, null)
                .show();
    }

    public static class Builder {
        public final Context context;
        public int launchThreshold;
        public String storeUrl;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
