package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import f.f0.a_2;

/**
 * Card-rooted binding with an image, two LinearLayouts and four text views.
 */
public final class CardDetailsBinding implements a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Arguments of the same type sit next to each other (two LinearLayouts, four TextViews). Their
   * order decides which field each one binds.
   */
  public CardDetailsBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  /**
   * Returns the root CardView.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
