/*
 * Holds direct references to a card row's root layout, its title and three icons. There is no
 * inflate method, so the caller must find every view first and pass it to the constructor. b
 * returns the root layout so it can be attached to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class CardItemBinding implements f.f0.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  /**
   * Five of these arguments are ImageViews and four are TextViews. A swapped order still compiles,
   * so callers must pass them in the layout's order.
   */
  public CardItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconOne, @NonNull ImageView badgeIcon, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull TextView captionOne, @NonNull TextView captionTwo,
      @NonNull TextView captionThree) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
