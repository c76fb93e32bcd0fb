/*
 * Adds a type-2 Games placeholder at a given position in the host's game adapter, unless the item
 * already there has type 2, and then keeps the list at its top when the position is 0.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Games;

public final class InsertGameRunnable implements Runnable {
    public final GameListAdsListener owner;
    public final int position;

    public InsertGameRunnable(final GameListAdsListener owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        final GameListAdsListener gameListAdsListener = this.owner;
        final int position = this.position;
        
        // The type check stops repeated runs for the same position from stacking several type-2
        // items there.
        if (gameListAdsListener.host.gameAdapter.p_3.get(position).getItemType() != 2) {
            final Games games = new Games(2);
            gameListAdsListener.host.gameAdapter.p_3.add(position, games);
            gameListAdsListener.host.gameAdapter.notifyItemInserted(position + 0);
            gameListAdsListener.host.gameAdapter.g(1);
        }
        try {
            // Only when inserting at position 0 while the list sits at scroll offset 0, it scrolls
            // back to 0 so the new first item is brought into view; failures are printed and
            // ignored.
            if (position == 0 && gameListAdsListener.host.binding.recyclerTop.computeVerticalScrollOffset() == 0) {
                gameListAdsListener.host.binding.recyclerTop.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
