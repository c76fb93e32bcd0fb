package b.l.c.g.a.a;

import android.app.Activity;
import android.content.IntentSender;

import app.update.UpdateManager;
import b.l.c.g.a.i.r;

/** Stand-in for Play Core's AppUpdateManager under its minified name b.l.c.g.a.a.b_2: it finds no update. */
public final class b_2 implements UpdateManager {
    /** getAppUpdateInfo() */
    public r<a_2> b() {
        return new r<>(new a_2());
    }

    /** startUpdateFlowForResult(info, type, activity, requestCode): there is no update to start */
    public boolean c(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    /** unregisterListener(listener) */
    public void d(b.l.c.g.a.d.b_2 listener) {
    }

    /** completeUpdate(): nothing was downloaded */
    @Override
    public void start() {
    }
}
