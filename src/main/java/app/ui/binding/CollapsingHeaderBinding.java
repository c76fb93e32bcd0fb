/*
 * Keeps the views of a coordinator-rooted layout: a Lottie animation, a title, three recycler
 * lists and three text views. The constructor stores them as final fields, and b returns the
 * coordinator root so the caller can attach everything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import f.f0.a_2;

public final class CollapsingHeaderBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final RecyclerView recyclerThree;

  /**
   * TextView and RecyclerView arguments are interleaved: recyclerOne, then toolbarLayout, textOne,
   * textTwo, recyclerTwo, textThree and recyclerThree. Keep this order when changing the
   * signature, because same-typed arguments would silently trade places.
   */
  public CollapsingHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerOne, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull RecyclerView recyclerTwo,
      @NonNull TextView textThree, @NonNull RecyclerView recyclerThree) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.titleText = titleText;
    this.recyclerOne = recyclerOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.recyclerTwo = recyclerTwo;
    this.textThree = textThree;
    this.recyclerThree = recyclerThree;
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
