/*
 * Handles a click on the daily bonus dialog. When the dialog has a dismiss listener, it sends a
 * request to the daily bonus endpoint for the bonus's day, and the dashboard activity's
 * CollectBonusCallback handles the reply. It then calls e1() on the listener's dialog.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.DashBoardActivity.DailyBonusListener;

import app.config.AppConstants;
import app.listeners.CollectBonusCallback;
import timber.log.Timber;

public final class DailyBonusClickListener implements View.OnClickListener {

  public final DailyBonusDialog fragment;

  public DailyBonusClickListener(DailyBonusDialog fragment) {this.fragment = fragment;}

  @Override
  public final void onClick(View view) {
    DailyBonusDialog.DismissListener dismissListener = fragment.dismissListener;
    // With no dismiss listener set, the click does nothing at all and no request is sent.
    if (dismissListener != null) {
      // The day number is passed to the callback as text, so day 3 becomes "3".
      String day = String.valueOf(fragment.dailyBonus.getDay());
      // The listener must be a DailyBonusListener. Its enclosing activity handles the bonus
      // request for the current day.
      DailyBonusListener bonusListener = (DailyBonusListener) dismissListener;
      DashBoardActivity activity = bonusListener.dashBoardActivity;
      int pageIndex = DashBoardActivity.pageIndex;
      Timber.i("dailyBonus(): ");
      // The request goes out before the dialog call on the next line, so the bonus is requested
      // even if that call fails.
      new b.p.a.j.a_2<>(AppConstants.DAILY_BONUS_URL).a(new CollectBonusCallback(activity, day));
      bonusListener.dialog.e1();
    }
  }
}
