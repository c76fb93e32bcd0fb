/*
 * On click, shows TicketDashboardFragment.newInstance(1) under the nav_wallet id through
 * HomeFragment2's homeCallback, but only when that callback is set and
 * App.getInstance2().isShowTsh() returns true; otherwise the click does nothing.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

public final class WalletClickListener implements View.OnClickListener {
    public final HomeFragment2 owner;

    @Override
    public final void onClick(View view) {
        HomeFragment2 fragment = this.owner;
        if (fragment.homeCallback != null && App.getInstance2().isShowTsh()) {
            fragment.homeCallback.showFragment(R.id.nav_wallet, TicketDashboardFragment.newInstance(1));
        }
    }


    public WalletClickListener(HomeFragment2 owner) {
        this.owner = owner;
    }
}
