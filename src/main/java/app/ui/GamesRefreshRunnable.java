/*
 * Posted by GameListCallback after a successful load, it hands the fragment's current game list to
 * the game adapter's f method.
 */
package app.ui;

public final class GamesRefreshRunnable implements Runnable {
    public final GameListCallback owner;

    public GamesRefreshRunnable(final GameListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final GameListCallback gameListCallback = this.owner;
        gameListCallback.fragment.gameAdapter.f(gameListCallback.fragment.gameListEvent.getGames());
    }
}
