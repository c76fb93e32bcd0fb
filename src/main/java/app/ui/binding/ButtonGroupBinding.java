package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import f.f0.a_2;

/**
 * Binding for a RelativeLayout holding three MaterialButtons, a toggle group and a RecyclerView.
 */
public final class ButtonGroupBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final MaterialButton buttonThree;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  public ButtonGroupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonTwo,
      @NonNull MaterialButton buttonThree, @NonNull RecyclerView recyclerList,
      @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.recyclerList = recyclerList;
    this.toggleGroup = toggleGroup;
  }

  /**
   * Returns the root RelativeLayout.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
