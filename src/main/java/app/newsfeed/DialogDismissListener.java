/*
 * Dismiss listener for a z1 dialog that logs the dismissal and then calls C(false) followed by Y()
 * on it. Any Throwable is printed, so nothing thrown there leaves the dismiss callback.
 */
package app.newsfeed;

import android.content.DialogInterface;

import b.l.c.b.z1;
import timber.log.Timber;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final z1 dialog;

    public DialogDismissListener(z1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int count = NewsfeedBookmarkFragment.initialCount;

        try {
            Timber.d("onDismiss()");
            this.dialog.C(false);
            this.dialog.Y();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
