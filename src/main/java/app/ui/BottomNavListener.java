/*
 * Maps bottom navigation taps in TicketDashboardFragment to new child fragments. Each of the three
 * known menu ids builds its fragment, hands it a Bundle through N0 and passes it to loadFragment.
 * Any other id loads nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import com.lanrilin.realcashgames.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener{
    public final TicketDashboardFragment activity;

    public BottomNavListener(TicketDashboardFragment activity) {
        this.activity = activity;
    }

    @Override public final boolean onNavigationItemSelected(MenuItem item) {
        TicketDashboardFragment activity = this.activity;
        Objects.requireNonNull(activity);
        switch (item.getItemId()) {
            case R.id.ic_home : {
                // The home tab reuses the dashboard's u_2 bundle instead of a fresh one, so
                // TicketManager receives whatever arguments it currently holds.
                Bundle bundle = activity.u_2;
                f.o.c.l_2 fragment = new TicketManager();
                fragment.N0(bundle);
                activity.loadFragment(fragment);
            }
            break;
            case R.id.ic_my_tickets : {
                Bundle bundle = new Bundle();
                f.o.c.l_2 fragment = new TicketFragment();
                fragment.N0(bundle);
                activity.loadFragment(fragment);
            }
            break;
            case R.id.ic_winner : {
                Bundle bundle = new Bundle();
                f.o.c.l_2 fragment = new InstantAdsFragment();
                // Only the winner tab sets setBg, and it is put in the bundle before N0 so the
                // fragment gets it with its arguments.
                bundle.putBoolean("setBg", true);
                fragment.N0(bundle);
                activity.loadFragment(fragment);
            }
            break;
        }

        // true is returned for every id, including unmatched ones, so the navigation view treats
        // any tapped item as selected.
        return true;
    }

}
