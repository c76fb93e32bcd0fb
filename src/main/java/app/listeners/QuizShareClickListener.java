/*
 * Share click handler for the quiz complete screen. It logs a share analytics event, sets
 * shareRequested on the activity, and then either passes the cached shareLink to generateShareLink
 * or builds a new link. A new link is made from the quiz id, plus "/refer/" and the user's unique
 * value when present, and carries Android package and store fallback parameters and an iOS bundle
 * id. The resulting task reports to DynamicLinkSuccessListener2, QuizCompleteFailureListener and
 * NoOpCompleteListener.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.concurrent.Executor;
import app.ui.NoOpCompleteListener;

public final class QuizShareClickListener implements View.OnClickListener {
	public final QuizCompleteActivity activity;

	@Override
	public final void onClick(final View view) {
		final QuizCompleteActivity activity = this.activity;
		Objects.requireNonNull(activity);
		// Analytics failures are printed and do not stop the share.
		try {
			final Bundle bundle = new Bundle();
			bundle.putString("value", "quiz share");
			final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity.activity);
			String item = "share";
			instance.a(item, bundle);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		// Set before either branch runs, whether the cached link is reused or a new one is built.
		activity.shareRequested=true;

		try {
			// A non-empty cached link skips building a new one.
			if (activity.shareLink != null && activity.shareLink.length() > 0) {
				activity.generateShareLink(activity.shareLink);
			}
			else {
				String s = "https://share.example/";
				// The quiz id follows "quiz/", so quiz id 42 gives a path ending in quiz/42.
				s = s.concat("quiz/").concat(activity.result.getQ().getId());
				try {
					// The suffix is added only for a user whose unique value is non-empty, so
					// quiz/42 with unique "abc" becomes quiz/42/refer/abc; any failure leaves the
					// plain quiz link.
					if (App.getInstance().getUser2() != null && App.getInstance().getUser2().getUnique() != null && App.getInstance().getUser2().getUnique().length() > 0) {
						final String referLink = s.concat("/refer/").concat(App.getInstance().getUser2().getUnique());
						s = referLink;
					}
				}
				catch (Throwable throwable) {
					throwable.printStackTrace();
				}
				final b.l.f.t.b_2 builder = b.l.f.t.d_2.d().a();
				final Uri parse = Uri.parse(s);
				builder.c(parse);
				builder.b("https://share.example/");
				b.l.f.h_2.c();
				final Bundle androidParams = new Bundle();
				final b.l.f.h_2 firebaseApp = b.l.f.h_2.c();
				firebaseApp.a();
				// apn takes the package name from firebaseApp.d, read after a() has been called on
				// it.
				androidParams.putString("apn", firebaseApp.d.getPackageName());
				// afl is a store page Uri built from this activity's package name.
				androidParams.putParcelable("afl",
						Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
				builder.c.putAll(androidParams);
				final String packageName = activity.getPackageName();
				final Bundle iosParams = new Bundle();
				iosParams.putString("ibi", packageName);
				builder.c.putAll(iosParams);
				// All three listeners are attached to the task from builder.a(2) with the same
				// executor, b.l.c.e.l.k_2.a.
				b.l.c.e.l.f0 task = (b.l.c.e.l.f0) builder.a(2);
				final DynamicLinkSuccessListener2 quizShareSuccessListener = new DynamicLinkSuccessListener2(activity);
				Executor executor = b.l.c.e.l.k_2.a;
				task.e(executor, quizShareSuccessListener);
				task.c(executor, QuizCompleteFailureListener.INSTANCE);
				task.q(executor, NoOpCompleteListener.INSTANCE);
			}
		}
		catch (Exception e) {

			e.printStackTrace();
		}
	}

	public QuizShareClickListener(final QuizCompleteActivity activity) {
		this.activity = activity;
	}
}
