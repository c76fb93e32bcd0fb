/*
 * Completion callback on the splash screen. Only when task.n() is true, it registers a
 * ConfigFetchListener, built from the same activity and payload, on the object returned by
 * b.l.f.f0.j_2.d().a().
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.SplashActivity;

import b.l.c.e.l.d_2;
import b.l.c.e.l.i_2;

public final class SplashLinkListener implements d_2 {

    public final SplashActivity activity;

    public final String payload;

    public SplashLinkListener(SplashActivity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void a(i_2 task) {
        SplashActivity that = this.activity;
        String payload = this.payload;
        if (task.n()) {
            b.l.f.f0.j_2.d().a().b(new ConfigFetchListener(that, payload));
        }
    }

}
