/*
 * Keeps a card root, its linear content area, a title text, a recycler list and a footer text of
 * one layout, all as final fields. b returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import f.f0.a_2;

public final class CardListBinding implements a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView footerText;

  /**
   * titleText, footerText and extraText are all TextViews, so their argument order alone decides
   * which view lands in titleText and which in footerText.
   */
  public CardListBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull LinearLayout headerLayout,
      @NonNull RecyclerView recyclerList, @NonNull TextView footerText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.recyclerList = recyclerList;
    this.footerText = footerText;
  }

  /**
   * Returns the CardView root that contains the list and texts.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
