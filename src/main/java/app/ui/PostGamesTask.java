/*
 * Runnable that passes index 0 and a new Games item of type 2 to the presenter's host via its d
 * method.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Games;

public final class PostGamesTask implements Runnable {

    public final HomeBannerListener presenter;

    public PostGamesTask(HomeBannerListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.host.d(0, new Games(2));
    }
}
