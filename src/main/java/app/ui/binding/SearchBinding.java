/*
 * Holds a search screen's CoordinatorLayout root, a LinearLayout container, a floating action
 * button, a fast-scroll list and the search text field. The constructor sets every field once. b
 * returns the root, so the caller attaches that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class SearchBinding implements f.f0.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FastScrollRecyclerView fastList;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * The LottieAnimationView and TextInputLayout arguments come between the list and the search
   * field, and after it. A caller must keep this order, because the positions decide which view
   * each field receives.
   */
  public SearchBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
      @NonNull FloatingActionButton fab, @NonNull FastScrollRecyclerView fastList,
      @NonNull LottieAnimationView emptyAnimation, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fab = fab;
    this.fastList = fastList;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
