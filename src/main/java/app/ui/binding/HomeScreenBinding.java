/*
 * Keeps the views of a coordinator-rooted home screen: a toolbar, a frame content panel, a
 * NumberAnimTextView, a movable Lottie animation, a movable floating action button, plain and
 * Lottie images, and two MaterialTextViews. The constructor maps generic parameter names onto the
 * fields' own names, and b returns the root.
 */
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

public final class HomeScreenBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionSlider;

  @NonNull
  public final NumberAnimTextView coins;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final MovableLottieAnimation gift;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final ImageView lang;

  @NonNull
  public final LottieAnimationView lottieSlider;

  @NonNull
  public final MovableFloatingActionButton musicTimer;

  @NonNull
  public final ImageView referUser;

  /**
   * spinnerTimer is filled from the titleText argument and title from subtitleText, so follow the
   * field names, not the parameter names, when reading callers.
   */
  @NonNull
  public final MaterialTextView spinnerTimer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Mapping by position: contentLayout→actionSlider, numberText→coins,
   * frameContainer→contentPanel, movableAnimation→gift, imageFirst→imgSlider, imageSecond→lang,
   * animationView→lottieSlider, fab→musicTimer and imageThird→referUser. Four arguments are
   * ImageViews, so reordering them silently swaps imgSlider, lang and referUser.
   */
  public HomeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NumberAnimTextView numberText,
      @NonNull FrameLayout frameContainer, @NonNull MovableLottieAnimation movableAnimation,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull LottieAnimationView animationView, @NonNull MovableFloatingActionButton fab,
      @NonNull ImageView imageThird, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionSlider = contentLayout;
    this.coins = numberText;
    this.contentPanel = frameContainer;
    this.gift = movableAnimation;
    this.imgSlider = imageFirst;
    this.lang = imageSecond;
    this.lottieSlider = animationView;
    this.musicTimer = fab;
    this.referUser = imageThird;
    this.spinnerTimer = titleText;
    this.title = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout root.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
