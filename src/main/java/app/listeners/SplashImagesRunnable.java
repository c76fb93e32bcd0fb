/*
 * Runnable that passes the login data's images to SplashActivity.showImages, but only while the
 * owner's activity is not finishing and the owner's splashActivity still has a binding.
 */
package app.listeners;

import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.activity.SplashActivity;

public final class SplashImagesRunnable implements Runnable {
	public final LoginDataCallback owner;
	public final LD data;

	@Override
	public final void run() {
		final LoginDataCallback callback = this.owner;
		final LD loginData = this.data;
		// The finishing check reads callback.activity, while showImages receives
		// callback.splashActivity; both come from the LoginDataCallback owner.
		if (!callback.activity.isFinishing()) {
			final SplashActivity splashActivity = callback.splashActivity;
			if (splashActivity.binding != null) {
                SplashActivity.showImages(splashActivity, loginData.getImages());
			}
		}
	}

	public SplashImagesRunnable(final LoginDataCallback owner, final LD data) {
		this.owner = owner;
		this.data = data;
	}
}
