/*
 * Holds direct references to the fantasy player layout's views, so the screen can fill the slots
 * without looking them up. Each field is final, set once in the constructor and marked NonNull, so
 * callers must pass existing views.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import f.f0.a_2;

/**
 * Binding of activity_fantasy_player: the pitch's player slots (three keepers, four each of
 * batsmen, all-rounders and bowlers), the close button and the error text.
 */
public final class ActivityFantasyPlayerBinding implements a_2 {
  /**
   * The ConstraintLayout root, returned by b().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView all1, all2, all3, all4;

  @NonNull
  public final TextView bat1, bat2, bat3, bat4;

  @NonNull
  public final TextView bowler1, bowler2, bowler3, bowler4;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorView;

  /**
   * The keeper row has three slots, one fewer than each of the other rows.
   */
  @NonNull
  public final TextView wc1, wc2, wc3;

  /**
   * The constructor also receives the app name, the fantasy note text and five guidelines, but
   * stores none of them. Only the root, the fifteen player slots, the close image and the error
   * text become fields, so to use a dropped view, add a field and assign it here.
   */
  public ActivityFantasyPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all1,
      @NonNull TextView all2, @NonNull TextView all3, @NonNull TextView all4,
      @NonNull TextView appName, @NonNull Guideline arGl, @NonNull TextView bat1,
      @NonNull TextView bat2, @NonNull TextView bat3, @NonNull TextView bat4,
      @NonNull Guideline batsmanGl, @NonNull TextView bowler1, @NonNull TextView bowler2,
      @NonNull TextView bowler3, @NonNull TextView bowler4, @NonNull Guideline bowlerGl,
      @NonNull ImageView close, @NonNull TextView errorView, @NonNull Guideline topGl,
      @NonNull TextView txtFantasyNote, @NonNull TextView wc1, @NonNull TextView wc2,
      @NonNull TextView wc3, @NonNull Guideline wcGl) {
    this.rootView = rootView;
    this.all1 = all1;
    this.all2 = all2;
    this.all3 = all3;
    this.all4 = all4;
    this.bat1 = bat1;
    this.bat2 = bat2;
    this.bat3 = bat3;
    this.bat4 = bat4;
    this.bowler1 = bowler1;
    this.bowler2 = bowler2;
    this.bowler3 = bowler3;
    this.bowler4 = bowler4;
    this.close = close;
    this.errorView = errorView;
    this.wc1 = wc1;
    this.wc2 = wc2;
    this.wc3 = wc3;
  }

  @Override
  @NonNull
  public View b() {
    // Returns the same root passed to the constructor and never builds a new view.
    return rootView;
  }
}
