/*
 * Adds a loading dialog to TypedResponseCallback: d shows it for the stored activity and c
 * dismisses it, each only while showProgress is true. Exceptions from either dialog call are
 * printed and not rethrown.
 */
package app.net;

import android.app.Activity;

import app.dialog.ProgressDialogHelper;

import b.p.a.j.c.e_2;

public abstract class ProgressRequestCallback<T> extends TypedResponseCallback<T> {
    public Activity activity;
    /**
     * Defaults to true, and only the two-argument constructor can turn it off.
     */
    public boolean showProgress = true;
    public ProgressRequestCallback(Activity act) {
        activity = act;
    }

    public ProgressRequestCallback(Activity act, boolean showProgress) {
        activity = act;
        this.showProgress = showProgress;
    }

    @Override
    public void c() {
        try {
            if (showProgress) {
                ProgressDialogHelper.dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void d(e_2<T, ? extends e_2> request) {
        try {
            if (showProgress) {
                ProgressDialogHelper.showProgress(activity, "Loading...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
