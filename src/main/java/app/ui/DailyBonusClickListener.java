package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.DashBoardActivity$f;

import app.config.AppConstants;
import app.listeners.CollectBonusCallback;

public final class DailyBonusClickListener implements View.OnClickListener {

  public final DashBoardFragment fragment;

  public DailyBonusClickListener(DashBoardFragment fragment) {this.fragment = fragment;}

  @Override
  public final void onClick(View view) {
    // Nothing happens when no dismiss listener is set.
    DashBoardFragment.DismissListener dismissListener = fragment.dismissListener;
    if (dismissListener != null) {
      String day = String.valueOf(fragment.dailyBonus.getDay());
      // The listener must be a DashBoardActivity$f. Its enclosing activity handles the bonus
      // request for the current day.
      DashBoardActivity$f bonusListener = (DashBoardActivity$f) dismissListener;
      DashBoardActivity activity = bonusListener.this$0;
      int pageIndex = DashBoardActivity.pageIndex;
      p.a.a_2.b("dailyBonus(): ");
      new b.p.a.j.a_2<>(AppConstants.DAILY_BONUS_URL).a(new CollectBonusCallback(activity, day));
      // Called after the request is sent, not after it completes.
      bonusListener.val$a.e1();
    }
  }
}
