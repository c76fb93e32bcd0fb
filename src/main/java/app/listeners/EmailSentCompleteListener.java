/*
 * Completion listener for the email sign-in screen that shows a short "Email Sent." toast when
 * task.n() is true and shows nothing otherwise.
 */
package app.listeners;

import android.widget.Toast;

import com.lanrilin.realcashgames.activity.EmailSignInActivity;

import java.util.Objects;

public final class EmailSentCompleteListener implements b.l.c.e.l.d_2 {
	public final EmailSignInActivity activity;

	@Override
	public final void a(final b.l.c.e.l.i_2 task) {
		final EmailSignInActivity activity = this.activity;
		// A null activity makes this throw before the task is read.
		Objects.requireNonNull(activity);
		if (task.n()) {
			Toast.makeText(activity, "Email Sent.", Toast.LENGTH_SHORT).show();
		}
	}

	public EmailSentCompleteListener(final EmailSignInActivity activity) {
		this.activity = activity;
	}
}
