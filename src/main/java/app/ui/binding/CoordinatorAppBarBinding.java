/*
 * Holds the views of a coordinator layout with an app bar, a frame container, three images and a
 * title text. The constructor stores them, and b returns the coordinator root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import f.f0.a_2;

public final class CoordinatorAppBarBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final TextView titleText;

  /**
   * The three ImageView arguments are matched by position: imageTop and imageBottom come before
   * container, and imageBanner comes after it.
   */
  public CoordinatorAppBarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imageTop, @NonNull ImageView imageBottom, @NonNull FrameLayout container,
      @NonNull ImageView imageBanner, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.container = container;
    this.imageBanner = imageBanner;
    this.titleText = titleText;
  }

  /**
   * Returns the CoordinatorLayout root, which encloses the app bar and the container.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
