/*
 * Success listener on the game success screen. It casts the result to zzq and, when that link's n
 * field has a non-empty string form, logs it and passes the string to buildShareText().
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.GameSuccessActivity;
import com.google.firebase.dynamiclinks.internal.zzq;

import timber.log.Timber;

public final class DynamicLinkSuccessListener implements b.l.c.e.l.f_2 {
	public final GameSuccessActivity activity;

	@Override
	public final void onSuccess(final Object result) {
		final GameSuccessActivity application = this.activity;
		final b.l.f.t.f_2 data = (b.l.f.t.f_2) result;
		// The screen state is checked before the result, so a callback that arrives after the
		// screen closes does nothing.
		if (application.isFinishing() || application.binding == null) {
			return;
		}
		if (data != null) {
			final zzq shortLink = (zzq) data;
			if (shortLink.n != null && shortLink.n.toString().length() > 0) {
				Timber.i("generateDynamicLink(): " + shortLink.n);
				application.buildShareText(shortLink.n.toString());
			}
		}
	}

	public DynamicLinkSuccessListener(final GameSuccessActivity activity) {
		this.activity = activity;
	}
}
