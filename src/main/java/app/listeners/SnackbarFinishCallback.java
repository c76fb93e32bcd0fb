/*
 * Snackbar callback that finishes the link-social-account screen whenever the snackbar is
 * dismissed, because the dismiss event code is not checked.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.LinkSocialAccountActivity;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarFinishCallback extends Snackbar.Callback {

    public final LinkSocialAccountActivity activity;

    public SnackbarFinishCallback(LinkSocialAccountActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        activity.finish();
    }
}
