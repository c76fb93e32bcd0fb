/*
 * Turns bottom-navigation taps on the prediction dashboard into fragment swaps through
 * replaceFragment. History and home each open a new PredictionFragment and differ only in the
 * isHistory flag. my_matches opens MyMatchesFragment with a fresh empty Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import com.lanrilin.realcashgames.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import f.o.c.l_2;

public final class HistoryNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final PredictionDashboardFragment owner;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        PredictionDashboardFragment dashboard = this.owner;
        switch (item.getItemId())
        {
            case R.id.history:
                l_2 f = new PredictionFragment();
                // The dashboard's u_2 Bundle object itself is passed on, not a new one, so each
                // history or home tap overwrites its isHistory key.
                Bundle b = dashboard.u_2;
                b.putBoolean("isHistory",true);
                f.N0(b);
                dashboard.replaceFragment(f);
                break;
            case R.id.my_matches:
                f = new MyMatchesFragment();
                f.N0(new Bundle());
                dashboard.replaceFragment(f);
                break;
            case R.id.home:
                f = new PredictionFragment();
                b = dashboard.u_2;
                b.putBoolean("isHistory",false);
                f.N0(b);
                dashboard.replaceFragment(f);
                break;
        }
        // Returning true for every item id, including ids with no case, tells BottomNavigationView
        // to show the tapped item as selected.
        return true;
    }


    public HistoryNavListener(PredictionDashboardFragment owner) {
        this.owner = owner;
    }
}
