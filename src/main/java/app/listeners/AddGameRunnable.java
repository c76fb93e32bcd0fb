/*
 * Runnable that, when run, calls d on the owner's state with 0 and a new Games made from 2.
 */
package app.listeners;

import com.lanrilin.realcashgames.Model.Games;

public final class AddGameRunnable implements Runnable {

    public final AnonymousBannerListener owner;

    public AddGameRunnable(AnonymousBannerListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.state.d(0, new Games(2));
    }
}
