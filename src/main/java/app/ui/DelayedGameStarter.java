/*
 * A Runnable that sends a bottom sheet's game and gameEvent through n.a.a.c.b().j() and then
 * starts GamePlayerActivity. It does this only when host.s() is non-null, host.T() is true and the
 * sheet still has a binding. Every failure is printed and swallowed.
 */
package app.ui;

import com.lanrilin.realcashgames.activity.GamePlayerActivity;

import app.ui.binding.StatsBinding;

public final class DelayedGameStarter implements Runnable {

    public final GamePlayBottomSheet host;

    public DelayedGameStarter(GamePlayBottomSheet bottomSheet) {
        this.host = bottomSheet;
    }

    @Override
    public final void run() {
        try {
            if (host.s() != null && host.T()) {
                StatsBinding binding = host.binding;
                if (binding != null) {
                    // Clicks on the image are turned off before the launch, so the sheet's image
                    // cannot start it a second time.
                    binding.imageView.setClickable(false);
                    n.a.a.c.b().j(host.game);
                    n.a.a.c.b().j(host.gameEvent);
                    // The launch comes after both posts, so the objects are already posted when
                    // the activity starts.
                    GamePlayerActivity.start(host.s());
                    host.X0();
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
