package app.listeners;

import b.l.c.e.l.d_2;
import b.l.c.e.l.i_2;

public final class GameSuccessCompleteListener implements d_2 {
    /**
     * A single shared instance is enough because completion is ignored and no state is held.
     */
    public static final GameSuccessCompleteListener INSTANCE = new GameSuccessCompleteListener();

    @Override
    public final void a(i_2 task) {
        // Nothing to do once the task completes.
    }
}
