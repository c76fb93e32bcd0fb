/*
 * Holds one image and five text views that sit on a card root. The constructor stores them, and b
 * returns the card for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import f.f0.a_2;

public final class CardStatsBinding implements a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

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

  /**
   * The five TextView arguments share a type, so their order alone maps them to textOne through
   * textFive, and a swap would not be caught at compile time.
   */
  public CardStatsBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  /**
   * Returns the CardView given as the first constructor argument.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
