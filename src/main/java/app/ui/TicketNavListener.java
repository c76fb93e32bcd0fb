/*
 * Turns bottom-navigation taps inside WithdrawFragment into new fragments opened through
 * openFragment. Each fragment is given its own Bundle of boolean flags before it is opened, so no
 * flag carries over between tabs.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import com.lanrilin.realcashgames.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import f.o.c.l_2;

public final class TicketNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final WithdrawFragment owner;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        WithdrawFragment withdrawFragment = this.owner;
        switch (item.getItemId()) {
            // Each tab gets a new fragment and a new Bundle. Home and my_tickets both open
            // GameFragment and differ only in isHistory. Winners gets setBg false.
            case R.id.ic_home:
                l_2 f = new GameFragment();
                Bundle b = new Bundle();
                b.putBoolean("isHistory", false);
                f.N0(b);
                withdrawFragment.openFragment(f);
                break;
            case R.id.ic_winner:
                // Here the Bundle is created before the fragment, unlike in the other cases. This
                // changes nothing, because the two meet only at N0.
                b = new Bundle();
                f = new InstantAdsFragment();
                b.putBoolean("setBg", false);
                f.N0(b);
                withdrawFragment.openFragment(f);
                break;
            case R.id.ic_my_tickets:
                f = new GameFragment();
                b = new Bundle();
                b.putBoolean("isHistory", true);
                f.N0(b);
                withdrawFragment.openFragment(f);
                break;
        }
        // True is returned for any item id, including ids with no case, so the tapped item shows
        // as selected even when no fragment opens.
        return true;
    }


    public TicketNavListener(WithdrawFragment owner) {
        this.owner = owner;
    }
}
