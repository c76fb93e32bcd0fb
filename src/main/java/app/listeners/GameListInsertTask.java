package app.listeners;

import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.activity.AnonymousePlayingActivity;

/**
 * Adds at most one ad item at position, growing the list by one.
 */
public final class GameListInsertTask implements Runnable {
    private final NativeAdListener2 holder;
    private final int position;

    public GameListInsertTask(NativeAdListener2 holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override public final void run() {
        // Insert a native ad item (type 2) unless one is already there
        if (holder.activity.adapter.p_3.get(position).getItemType() != 2) {
            AnonymousePlayingActivity.GameAdapter gamesAdapter = holder.activity.adapter;
            Games games = new Games(2);
            gamesAdapter.p_3.add(position, games);
            gamesAdapter.notifyItemInserted(position + 0);
            gamesAdapter.g(1);
        }
        try {
            // scrollToPosition(0) is called only for an ad at index 0 while the list is at offset 0.
            if (position == 0 && holder.activity.binding.list.computeVerticalScrollOffset() == 0)
                holder.activity.binding.list.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
