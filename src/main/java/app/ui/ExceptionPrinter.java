/*
 * Stateless failure callback for Play services tasks that only prints the exception's stack trace,
 * so one shared INSTANCE can be reused by any task.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionPrinter implements OnFailureListener {
    public static final ExceptionPrinter INSTANCE = new ExceptionPrinter();

    @Override
    public final void onFailure(Exception it) {
        int i = BannerFragment.DEFAULT_INDEX;
        it.printStackTrace();
    }
}
