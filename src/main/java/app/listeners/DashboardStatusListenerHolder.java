package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared stateless instance: a referral link that does not resolve is only logged.
 */
public final class DashboardStatusListenerHolder implements OnFailureListener {
    public static final DashboardStatusListenerHolder INSTANCE = new DashboardStatusListenerHolder();

    @Override
    public final void onFailure(Exception e) {
        p.a.a_2.a("getDynamicLink:onFailure " + e);
    }
}
