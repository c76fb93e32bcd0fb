/*
 * Runnable that passes the images of a login data object to SplashActivity.showImages for the
 * activity held by its LoginResultCallback owner; both values are fixed at construction.
 */
package app.listeners;

import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.activity.SplashActivity;

public final class SplashImageRunnable implements Runnable {
	public final LoginResultCallback owner;
	public final LD data;

	@Override
	public final void run() {
		final LoginResultCallback callback = this.owner;
		final LD loginData = this.data;
        SplashActivity.showImages(callback.activity, loginData.getImages());
	}

	public SplashImageRunnable(final LoginResultCallback owner, final LD data) {
		this.owner = owner;
		this.data = data;
	}

}
