/*
 * Handles the User request made by LinkSocialAccountActivity, and does nothing once the activity
 * is finishing or its binding is null. On completion, e calls onAccountLinked when c() is true and
 * otherwise shows a generic long Snackbar. On failure, b runs the base handling, shows d() in a
 * Snackbar and logs a WEB_ERROR analytics event with the error message and code.
 */
package app.listeners;

import android.app.Activity;
import android.os.Bundle;

import app.net.ProgressRequestCallback;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.LinkSocialAccountActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.Objects;

public class LinkSocialCallback extends ProgressRequestCallback<ResObject<User>> {

    public final LinkSocialAccountActivity linkSocialAccountActivity;

    public LinkSocialCallback(final LinkSocialAccountActivity linkSocialAccountActivity, final Activity a1) {
        super(a1);
        this.linkSocialAccountActivity = linkSocialAccountActivity;
    }


    @Override
    public void e(final b.p.a.i.d_2<ResObject<User>> resObjectApiResponse) {
        if (!linkSocialAccountActivity.isFinishing() && linkSocialAccountActivity.binding != null) {
            // A null response is treated like an unsuccessful one and gets the generic message.
            if (resObjectApiResponse != null && resObjectApiResponse.c()) {
                LinkSocialAccountActivity.onAccountLinked(linkSocialAccountActivity);
            } else {
                Snackbar.make(linkSocialAccountActivity.binding.iconOne, "We are having issue. Please try later.", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void b(final b.p.a.i.d_2<ResObject<User>> failureResponse) {
        super.b(failureResponse);
        if (!linkSocialAccountActivity.isFinishing() && linkSocialAccountActivity.binding != null) {
            Snackbar.make(linkSocialAccountActivity.binding.iconOne, failureResponse.d(), Snackbar.LENGTH_LONG).show();
            Bundle bundle = new Bundle();
            // Each bundle field has its own try block, so a missing throwable or message does not
            // stop the code from being recorded.
            try {
                bundle.putString("body", failureResponse.b.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If reading the code throws, that exception goes to the crash reporter's worker
                // as a non-fatal, and the event is logged without a Code field.
                bundle.putInt("Code", failureResponse.a());
            } catch (Exception e) {
                // Report the failure to Crashlytics as a non-fatal exception
                b.l.f.h_2 firebaseApp = b.l.f.h_2.c();
                firebaseApp.a();
                b.l.f.r.i_2 crashlytics = firebaseApp.g.a(b.l.f.r.i_2.class);
                // A null component lookup throws NullPointerException with this message; nothing
                // in this method catches it.
                Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
                b.l.f.r.j.g.v controller = crashlytics.a.f;
                Thread thread = Thread.currentThread();
                Date date = new Date();
                b.l.f.r.j.g.k_2 worker = controller.e;
                b.l.f.r.j.g.x task = new b.l.f.r.j.g.x(controller, date, e, thread);
                worker.b(new b.l.f.r.j.g.l_2(worker, task));
            }
            // The event is sent even when both fields failed, in which case the bundle is empty.
            FirebaseAnalytics.getInstance(linkSocialAccountActivity).a("WEB_ERROR", bundle);
        }
    }
}
