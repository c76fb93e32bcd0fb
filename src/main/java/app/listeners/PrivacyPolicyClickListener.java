/*
 * Opens the privacy policy page with an ACTION_VIEW intent when the link on the splash screen is
 * tapped.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.SplashActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://app.example/privacypolicy.html"));
            activity.startActivity(intent);
        } catch (Exception e) {
            // startActivity throws ActivityNotFoundException when no app can handle the intent;
            // the catch turns that into a long err_no_app_found toast.
            e.printStackTrace();
            Toast.makeText(activity, R.string.err_no_app_found, Toast.LENGTH_LONG).show();
        }

    }

    public PrivacyPolicyClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
