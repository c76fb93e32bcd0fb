/*
 * Shared, stateless completion listener. When task.n() is true it casts task.j() to an AuthResult
 * and logs two values read from result.M(); otherwise it logs task.i() after an error message.
 */
package app.listeners;

import com.google.firebase.auth.AuthResult;

import timber.log.Timber;

public final class EmailLinkSignInListener implements b.l.c.e.l.d_2 {
	public final static EmailLinkSignInListener INSTANCE = new EmailLinkSignInListener();

	@Override
	public final void a(final b.l.c.e.l.i_2 task) {
		if (task.n()) {
			final AuthResult result = (AuthResult)task.j();
			Timber.d(result.M().W());
			Timber.d(result.M().V());
		}
		else {

			Timber.d("Error signing in with email link" + task.i());
		}
	}
}
