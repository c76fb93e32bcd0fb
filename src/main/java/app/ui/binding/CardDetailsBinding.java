/*
 * Holds the views of a card-rooted layout in final fields that are set once: a close image, two
 * linear sections and four text views. b returns the card so the caller can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import f.f0.a_2;

public final class CardDetailsBinding implements a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layWrongAns;

  @NonNull
  public final LinearLayout layYourAns;

  @NonNull
  public final TextView txtQue;

  @NonNull
  public final TextView txtRightAns;

  @NonNull
  public final TextView txtSelectAmt;

  @NonNull
  public final TextView txtYourAns;

  /**
   * The four TextView arguments share one type, so only their order routes textOne, textTwo,
   * textThree and textFour to txtQue, txtRightAns, txtSelectAmt and txtYourAns. In the same way,
   * layoutOne and layoutTwo go to layWrongAns and layYourAns.
   */
  public CardDetailsBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour) {
    this.rootView = rootView;
    this.btnClose = imageView;
    this.layWrongAns = layoutOne;
    this.layYourAns = layoutTwo;
    this.txtQue = textOne;
    this.txtRightAns = textTwo;
    this.txtSelectAmt = textThree;
    this.txtYourAns = textFour;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
