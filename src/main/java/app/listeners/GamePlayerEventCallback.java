/*
 * Handles the game-event reply in the game player. If response.c(), isSuccess and non-null data
 * all hold, it stores the event, adds its coins to the saved user's balance, and posts the event
 * and the game through n.a.a.c.b().j. It then opens GameSuccessActivity, and sometimes a
 * WallAdActivity, and finishes. Any other reply posts the events the activity already held and
 * opens the same success screen. On failure a snackbar offers to play again and finishes the
 * player when it closes.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import app.net.ProgressRequestCallback;

import b.p.a.i.d_2;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.GamePlayerActivity;
import com.lanrilin.realcashgames.activity.GameSuccessActivity;
import com.lanrilin.realcashgames.activity.WallAdActivity;
import com.google.android.material.snackbar.Snackbar;

public class GamePlayerEventCallback extends ProgressRequestCallback<ResObject<GameEvent>> {

    public final GamePlayerActivity gamePlayerActivity;

    public GamePlayerEventCallback(GamePlayerActivity activity, Activity context) {
        super(context);
        this.gamePlayerActivity = activity;
    }

    @Override
    public void onSuccess(d_2<ResObject<GameEvent>> response) {
        if (!gamePlayerActivity.isFinishing() && gamePlayerActivity.binding != null) {
            try {
                if (response != null && response.c() && response.a.isSuccess() && response.a.getData() != null) {
                    gamePlayerActivity.gameEvent = response.a.getData();

                    try {
                        User user = App.getInstance2().getUser2();
                        // getCoins returns a string: coins of "25" on a balance of 100 save 125. A
                        // non-numeric value throws here and is caught, leaving the balance unsaved
                        // while the screen change still goes ahead.
                        user.setBalance(user.getBalance() + Integer.parseInt(gamePlayerActivity.gameEvent.getCoins()));
                        App.getInstance2().saveUser2(user);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // send data to next activity
                        n.a.a.c.b().j(gamePlayerActivity.gameEvent);
                        // The event and the game are posted before the success screen starts.
                        n.a.a.c.b().j(gamePlayerActivity.games);
                        gamePlayerActivity.startActivity(new Intent(gamePlayerActivity, GameSuccessActivity.class));
                        // isWall decides whether the wall ad screen also opens, using the image,
                        // link and type of the list event's promo.
                        if (gamePlayerActivity.gameListEvent.isWall()) {
                            Rewards.Promo promo = gamePlayerActivity.gameListEvent.getWallAd();
                            WallAdActivity.start(gamePlayerActivity, promo.getImage(), promo.getLink(), promo.getType());
                        }
                        // The player finishes only after the next screens have been started.
                        gamePlayerActivity.finish();
                    } catch (Resources.NotFoundException | NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    // send data to next activity
                    gamePlayerActivity.finish();
                    // On this path finish() has already been called. gameEvent is whatever the
                    // activity held before, since nothing from the response is stored.
                    n.a.a.c.b().j(gamePlayerActivity.gameEvent);
                    n.a.a.c.b().j(gamePlayerActivity.games);
                    gamePlayerActivity.startActivity(new Intent(gamePlayerActivity, GameSuccessActivity.class));
                }
            } catch (Resources.NotFoundException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(d_2<ResObject<GameEvent>> errorResponse) {
        // The parent's failure handling runs first.
        super.onFailure(errorResponse);
        if (!gamePlayerActivity.isFinishing() && gamePlayerActivity.binding != null) {
            // The snackbar is anchored on the web view, and its action uses a
            // CloseHostClickListener built from this callback. Any dismissal, including the one
            // after the action is tapped, finishes the player.
            com.google.android.material.snackbar.Snackbar
                    .make(gamePlayerActivity.binding.webView, R.string.want_more_coin, Snackbar.LENGTH_SHORT)
                    .setAction(R.string.play_again, new CloseHostClickListener(this))
                    .addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar transientBottomBar, int event) {
                            gamePlayerActivity.finish();
                        }
                    }).show();
        }
    }
}
