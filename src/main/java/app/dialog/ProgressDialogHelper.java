package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import q.a.a.a.j_2;

/**
 * The one loading dialog of the app, and the builders of its tutorial spotlights.
 */
public final class ProgressDialogHelper {
    public static Dialog progressDialog;

    /** Replaces any loading dialog still showing with one that shows the message. */
    @SuppressWarnings("deprecation")
    public static void showProgress(Activity activity, String message) {
        dismissProgress();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        progressDialog = dialog;
    }

    public static void dismissProgress() {
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A spotlight on a view of the activity; show() shows it unless its key was shown before. */
    public static Spotlight showActivitySpotlight(Activity activity, View target, String title, String text, String key, j_2.e_2 listener) {
        return setUp(new Spotlight(activity, key), target, title, text, listener);
    }

    /** A spotlight on a view of a dialog. */
    public static Spotlight showDialogSpotlight(Context context, Dialog dialog, View target, String title, String text, String key, j_2.e_2 listener) {
        return setUp(new Spotlight(dialog, key), target, title, text, listener);
    }

    private static Spotlight setUp(Spotlight spotlight, View target, String title, String text, j_2.e_2 listener) {
        spotlight.setTarget(target);
        spotlight.setPrimaryText(title);
        spotlight.setSecondaryText(text);
        if (listener != null) {
            spotlight.setPromptStateChangeListener((prompt, state) -> listener.a(new j_2(prompt), state));
        }
        return spotlight;
    }
}
