/*
 * Runnable that adds one User of type 1 to the referral fragment's adapter and then notifies the
 * adapter of an inserted item.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.User;

public final class UserInsertTask implements Runnable {

    public final ReferralUserFragment screen;

    public UserInsertTask(ReferralUserFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        this.screen.adapter.addData(new User(1));
        this.screen.adapter.notifyItemInserted(this.screen.adapter.p_3.size());
    }
}
