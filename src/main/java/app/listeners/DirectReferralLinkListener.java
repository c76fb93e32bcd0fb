package app.listeners;

import android.net.Uri;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

import b.l.f.t.e_2;

/**
 * Reads the referral code from the resolved link of a code the user typed (the last path
 * segment, as in /refer/AB12) and sends it as the referral.
 */
public final class DirectReferralLinkListener implements b.l.c.e.l.f_2<e_2> {
    public final DashBoardActivity activity;

    public DirectReferralLinkListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(e_2 data) {
        Uri link = data == null ? null : data.a();
        p.a.a_2.a("direct referral link: " + link);
        if (!activity.isFinishing() && link != null && link.getLastPathSegment() != null) {
            activity.sendReferral(link.getLastPathSegment());
        }
    }
}
