package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.utils.MovableFloatingActionButton;
import com.lanrilin.realcashgames.utils.MovableLottieAnimation;
import com.lanrilin.realcashgames.utils.NumberAnimTextView;
import com.google.android.material.textview.MaterialTextView;

import f.f0.a_2;

/**
 * Holds the thirteen views of a screen rooted in a CoordinatorLayout, including the custom movable
 * animation, movable FAB and animated number text. All fields are final and set once in the
 * constructor.
 */
public final class HomeScreenBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NumberAnimTextView numberText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MovableLottieAnimation movableAnimation;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order must match the field list exactly. Neighbouring arguments share types (three
   * ImageViews, two MaterialTextViews), so a swapped pair still compiles but binds the wrong
   * views.
   */
  public HomeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NumberAnimTextView numberText,
      @NonNull FrameLayout frameContainer, @NonNull MovableLottieAnimation movableAnimation,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull LottieAnimationView animationView, @NonNull MovableFloatingActionButton fab,
      @NonNull ImageView imageThird, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.numberText = numberText;
    this.frameContainer = frameContainer;
    this.movableAnimation = movableAnimation;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.animationView = animationView;
    this.fab = fab;
    this.imageThird = imageThird;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root CoordinatorLayout, the view to attach to a parent or window.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
