/*
 * Handles a tap on a match fixture row in the prediction list and routes it by the fixture's kind
 * and status. Items of item type 2 are only logged. Fixtures typed "AD" open their title as a URI
 * through the fragment's callback. Other fixtures open the prediction screen for status 1 or the
 * cricket live score screen for status 2 with category "1", or show a not-live snackbar. After
 * routing any item not of item type 2, a view event is sent to Firebase Analytics with the current
 * user's id, and any Throwable is caught and printed so a tap never crashes the list.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import timber.log.Timber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PredActivity;
import com.lanrilin.realcashgames.activity.ScoreActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FixtureClickListener implements b.f.a.a.a.d.c {

    /**
     * Fragment that supplies the adapter helper, callback, host activity and binding read on each
     * click.
     */
    public final PredictionFragment screen;

    public FixtureClickListener(PredictionFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void m(b.f.a.a.a.b_2<?, ?> baseQuickAdapter, View view, int position) {
        final PredictionFragment screen = this.screen;
        try {
            final int clickedPos;
            // The shifted position is used only when MoPub is enabled on the fragment and an
            // adapter helper exists; otherwise the raw position is kept.
            if (screen.isMoPubEnabled && screen.adapterHelper != null) {
                clickedPos = screen.adapterHelper.shiftedPosition(position);
            } else {
                clickedPos = position;
            }
            Timber.d("clickedPos: " + clickedPos
                    + "\tgetAdapterPosition: " + position);

            // The element at position is cast to Fixtures; a wrong type or an out-of-range
            // position throws, and the outer catch only prints it.
            final Fixtures item = (Fixtures) baseQuickAdapter.p_3.get(position);
            // The log says item type 2 is an ad row, and this branch neither navigates nor logs
            // analytics.
            if (item.getItemType() == 2) {
                Timber.d("AD clicked");
            } else {
                // The case-insensitive match lets "ad", "Ad" and "AD" all take this branch; a null
                // type skips it and goes to the status switch.
                if (item.getType() != null && item.getType().equalsIgnoreCase("AD")) {
                    if (screen.callback != null) {
                        // Failures while parsing or opening the title as a URI are swallowed here,
                        // so the analytics event below is still logged.
                        try {
                            screen.callback.openUri(Uri.parse(item.getTitle()));
                        } catch (Throwable ignored) {
                            ignored.printStackTrace();
                        }
                    }
                } else {
                    // Any status other than 1 or 2, for example 0 or 3, reaches the default branch
                    // and its snackbar.
                    switch (item.getStatus()) {
                        case 1:
                            final int predIndex = PredActivity.DEFAULT_INDEX;
                            final Intent intent2 = new Intent(screen.activity,
                                    PredActivity.class);
                            intent2.putExtra("fixtures", item);
                            // FLAG_ACTIVITY_NEW_TASK starts the screen as a new task from the
                            // stored activity; the fixture travels as the "fixtures" extra, so
                            // Fixtures must be Parcelable or Serializable for putExtra to accept
                            // it.
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            screen.activity.startActivity(intent2);
                            break;
                        case 2:
                            // Live scores exist only for cricket
                            if (item.getCategoryId().equals("1")) {
                                final int scoreIndex = ScoreActivity.INITIAL_INDEX;
                                final Intent intent = new Intent(screen.activity, ScoreActivity.class);
                                intent.putExtra("fixtures", item);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                screen.activity.startActivity(intent);
                                break;
                            } else {
                                Timber.i("Live score not available other than cricket");
                                break;
                            }
                        default:
                            // The snackbar is anchored on the binding's rootView, so the binding
                            // must still be set when the tap arrives.
                            Snackbar.make(screen.binding.rootView, R.string.err_match_not_live, Snackbar.LENGTH_LONG).show();
                            break;
                    }
                }

                // Analytics sits in its own try, so a missing user or an analytics error cannot
                // undo or hide the navigation already done.
                try {
                    final Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance2().getUser2().getId());
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getTitle());
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Match fixture");
                    FirebaseAnalytics.getInstance(screen.activity).logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable ignored2) {
            // Catching Throwable here covers cast, navigation and snackbar errors; nothing is
            // rethrown to the list.
            ignored2.printStackTrace();
        }
    }
}
