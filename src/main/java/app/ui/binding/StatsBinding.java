/*
 * Holds a linear-layout root, five text views and an image of one small layout. b returns the root
 * so the caller can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f.f0.a_2;

public final class StatsBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final ImageView imageView;

  /**
   * headerText sits between textOne and textTwo. All six TextView arguments share a type, so
   * position alone decides textOne through textFive.
   */
  public StatsBinding(@NonNull LinearLayout rootView, @NonNull TextView textOne,
      @NonNull TextView headerText, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.imageView = imageView;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
