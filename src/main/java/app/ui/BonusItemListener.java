/*
 * Handles an item click from a HomeFragment2 list by casting the result of H0() to
 * DashBoardActivity and calling showBonusDialog(). Any failure, including a failed cast, is
 * printed and ignored.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

import java.util.Objects;
import timber.log.Timber;

public final class BonusItemListener implements b.f.a.a.a.d.c {

  public final HomeFragment2 host;

  public BonusItemListener(HomeFragment2 host) {
    this.host = host;
  }

  @Override
  public final void m(b.f.a.a.a.b_2 adapter, View view, int position) {
    f.o.c.l_2 outerClass = host;
    Objects.requireNonNull(outerClass);
    Timber.i("setOnItemClickListener");
    try {
      DashBoardActivity dashBoard = ((DashBoardActivity) outerClass.H0());
      dashBoard.showBonusDialog();
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }
}
