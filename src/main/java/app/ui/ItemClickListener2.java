/*
 * Handles a tap on a game row in the home game list. It first maps the holder's adapter position
 * to a list position, then drops taps past the end of the list or on item type 2. Games whose type
 * is set and is not "IN" open their link in a custom tab and log a Firebase view event. Other
 * games either show GamePlayBottomSheet when the app's start-game reward is on, or post the game
 * and the game list as sticky EventBus events and start GamePlayerActivity. Every Throwable is
 * caught and printed.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;
import app.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.activity.GamePlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.greenrobot.eventbus.EventBus;

public final class ItemClickListener2 implements View.OnClickListener {

    /**
     * Adapter that owns the tapped row; its fragment field supplies the MoPub adapter, game list
     * event, host activity and game adapter.
     */
    public final HomeFragment2.GameListAdapter adapter;
    /**
     * Holder captured at bind time; its getAdapterPosition() is read at click time, so rows that
     * moved after binding still resolve to their current position.
     */
    public final BaseViewHolder viewHolder;

    public ItemClickListener2(HomeFragment2.GameListAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        final HomeFragment2.GameListAdapter adapter = this.adapter;
        final RecyclerView.ViewHolder holder = this.viewHolder;
        try {
            int clickPos;
            // With MoPub ads interleaved, map the adapter position back to the list position
            if (FirebaseRemoteConfig.getInstance().getString("MOPUB_GL").equals("T")
                    && adapter.fragment.mopubAdapter != null) {
                // MOPUB_GL must equal "T" exactly (case-sensitive) for this mapping; e.g. with one
                // ad row at adapter position 2, adapter position 5 maps back to original position
                // 4.
                clickPos = adapter.fragment.mopubAdapter.getOriginalPosition(holder.getAdapterPosition());
            } else {
                clickPos = holder.getAdapterPosition();
            }

            Timber.d("clickedPos: " + clickPos
                    + "\tgetAdapterPosition: " + holder.getAdapterPosition());
            adapter.fragment.gameListEvent.setGames(adapter.fragment.gameListEvent.getGames());
            // This guard runs before any get. A position at or beyond the game adapter's size, or
            // an item of type 2, ends the click with no action; a NO_POSITION of -1 passes the
            // guard, makes get throw, and the outer catch prints the error.
            if (adapter.fragment.gameAdapter.p_3.size() <= clickPos ||
                    adapter.p_3.get(clickPos).getItemType() == 2) {
                return;
            }
            final Games game = adapter.p_3.get(clickPos);
            // A null or empty type, or "IN" in any letter case, counts as an in-app game; any
            // other non-empty type is opened externally.
            if (game.getType() != null && game.getType().length() > 0 &&
                    !game.getType().equalsIgnoreCase("IN")) {
                AppUtils.openInCustomTab(adapter.fragment.hostActivity, game.getLink());
                // Analytics sits in its own try, so a logging failure cannot hide the custom tab
                // that is already open.
                try {
                    final Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, game.getId());
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, game.getName());
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Game External");
                    FirebaseAnalytics.getInstance(adapter.getContext()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // isStartGameReward() decides whether the player sees the bottom sheet first or
                // goes straight to the game screen.
                if (App.getInstance2().isStartGameReward()) {
                    final HomeFragment2 fragment = adapter.fragment;
                    final Games selectedGame = fragment.gameAdapter.p_3.get(clickPos);
                    final GameListEvent gameListEvent = adapter.fragment.gameListEvent;
                    try {
                        // The sheet gets the same game and shared game list event that the direct
                        // path posts on EventBus.
                        final GamePlayBottomSheet dialog = new GamePlayBottomSheet(selectedGame, gameListEvent);
                        dialog.d1(fragment.u(), dialog.M);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Start the game directly when the dialog cannot be shown
                        EventBus.getDefault().postSticky(selectedGame);
                        EventBus.getDefault().postSticky(gameListEvent);
                        GamePlayerActivity.start(fragment.hostActivity);
                    }
                } else {
                    // Sticky posts stay in EventBus after posting, so GamePlayerActivity can pick
                    // up the game and list once it registers; that is why both posts must come
                    // before start().
                    EventBus.getDefault().postSticky(adapter.fragment.gameAdapter.p_3.get(clickPos));
                    EventBus.getDefault().postSticky(adapter.fragment.gameListEvent);
                    GamePlayerActivity.start(adapter.fragment.hostActivity);
                }
            }
        } catch (Throwable ignored) {
            // Catching Throwable keeps index, cast and navigation errors from crashing the click.
            ignored.printStackTrace();
        }
    }
}
