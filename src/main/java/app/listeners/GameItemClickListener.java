/*
 * Click handler for a game row in the guest playing list. It reads the holder's current adapter
 * position, skips positions at or past the list size and items whose item type is 2, then branches
 * on the game's type. A non-empty type other than "IN" (in any case) opens the link in a custom
 * tab and logs a Firebase view-item event. A null, empty or "IN" type passes the game and the list
 * event through n.a.a.c.b().j and then starts GamePlayerGuestActivity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.activity.AnonymousePlayingActivity;
import com.lanrilin.realcashgames.activity.GamePlayerGuestActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import timber.log.Timber;

public final class GameItemClickListener implements View.OnClickListener {
    
    public GameItemClickListener(AnonymousePlayingActivity.GameAdapter parent, BaseViewHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view){
        AnonymousePlayingActivity.GameAdapter parent = this.parent;
        BaseViewHolder holder = this.holder;
        Objects.requireNonNull(parent);
        try {
            // The position is read at click time rather than captured at bind time, so it follows
            // rows that moved after binding.
            int clickedPos = holder.getAdapterPosition();
            Timber.i("clickedPos: " + clickedPos + "\tgetAdapterPosition: " + holder.getAdapterPosition());
            // Example: with 5 items, a position of 5 fails the size check and the click does
            // nothing.
            if (parent.activity.adapter.p_3.size() > clickedPos && parent.p_3.get(clickedPos).getItemType() != 2) {
                Games games = parent.p_3.get(clickedPos);
                if (games.getType() != null && games.getType().length() > 0 && !games.getType().equalsIgnoreCase("IN")) {
                    AppUtils.openInCustomTab(parent.activity.activity, games.getLink());
                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, games.getId());
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, games.getName());
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Game External");
                        // parent.j() supplies the context for the analytics instance; the tab is
                        // already open, so a failure here only prints a stack trace.
                        FirebaseAnalytics.getInstance(parent.j()).a(FirebaseAnalytics.Event.VIEW_ITEM, params);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // The game and then the list event go to j before startActivity is called.
                    n.a.a.c.b().j((Games) parent.l(holder.getAdapterPosition()));
                    n.a.a.c.b().j(parent.activity.gameListEvent);
                    parent.activity.activity.startActivity(new Intent(parent.activity.activity, GamePlayerGuestActivity.class));
                }
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    public final AnonymousePlayingActivity.GameAdapter parent;
    public final BaseViewHolder holder;
}
