/*
 * Groups the views of a searchable list screen: a content layout, a fast-scroll list, a plain
 * RecyclerView, an empty-state layout, a title, a search field and two floating action buttons,
 * one regular and one extended. No inflate method exists here, so a caller locates each view and
 * hands it to the constructor. Every field is final and set exactly once. b returns the
 * CoordinatorLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class GamesListBinding implements f.f0.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FastScrollRecyclerView fastList;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  /**
   * Takes fourteen views. Same-typed neighbours such as subtitleText and titleText, the three
   * TextViews overall, or the two CoordinatorLayouts rootView and parentLayout can be swapped
   * without a compile error, so the caller's order must match this signature exactly.
   */
  public GamesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout appBarLayout, @NonNull TextView headerText,
      @NonNull LinearLayout contentLayout, @NonNull FloatingActionButton fab,
      @NonNull FastScrollRecyclerView fastList, @NonNull LottieAnimationView emptyAnimation,
      @NonNull RelativeLayout emptyLayout, @NonNull CoordinatorLayout parentLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull RecyclerView recycler, @NonNull TextInputEditText searchInput,
      @NonNull ExtendedFloatingActionButton extendedFab) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.fastList = fastList;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.recycler = recycler;
    this.searchInput = searchInput;
    this.extendedFab = extendedFab;
  }

  @Override
  @NonNull
  public View b() {
    // The returned root is the first CoordinatorLayout argument, not parentLayout.
    return rootView;
  }
}
