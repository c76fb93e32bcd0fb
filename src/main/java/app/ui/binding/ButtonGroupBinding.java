/*
 * Keeps direct references to the views of one layout so callers need not look them up again: a
 * relative-layout root, a linear content area, a recycler list, a toggle group and three material
 * buttons. The constructor only stores what it is given, and b returns the root so the caller can
 * attach the whole layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import f.f0.a_2;

public final class ButtonGroupBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton btnc;

  @NonNull
  public final MaterialButton btnr;

  @NonNull
  public final MaterialButton btnw;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  /**
   * Arguments are matched by position. buttonOne becomes btnc, buttonTwo becomes btnr and
   * buttonThree becomes btnw, so swapping two of these same-typed arguments still compiles but
   * rewires the fields.
   */
  public ButtonGroupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonTwo,
      @NonNull MaterialButton buttonThree, @NonNull RecyclerView recyclerList,
      @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btnc = buttonOne;
    this.btnr = buttonTwo;
    this.btnw = buttonThree;
    this.gameList = recyclerList;
    this.toggleButtonGroup = toggleGroup;
  }

  /**
   * Returns the RelativeLayout root, which contains every other view held here.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
