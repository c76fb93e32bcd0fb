/*
 * Holds the views of a main screen with a bottom navigation bar: a CoordinatorLayout root, a
 * FrameLayout, the BottomNavigationView and four title texts. Every field is final and comes from
 * the constructor, because there is no inflate method. b returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavBinding implements f.f0.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  /**
   * Six of the eleven arguments are TextViews: titleOne, titleTwo, subtitleText, titleThree,
   * captionText and titleFour. Two of them are CoordinatorLayouts. A swapped pair still compiles,
   * so callers must follow this exact order.
   */
  public MainNavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout appBarLayout, @NonNull FrameLayout frame,
      @NonNull BottomNavigationView bottomNav, @NonNull TextView titleOne,
      @NonNull CoordinatorLayout parentLayout, @NonNull TextView titleTwo,
      @NonNull TextView subtitleText, @NonNull TextView titleThree,
      @NonNull TextView captionText, @NonNull TextView titleFour) {
    this.rootView = rootView;
    this.frame = frame;
    this.bottomNav = bottomNav;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
