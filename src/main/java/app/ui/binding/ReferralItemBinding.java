/*
 * Holds the RelativeLayout root of a referral row and its five text labels, all set by the
 * constructor. No inflate method exists, so a caller must find and pass every view. b returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ReferralItemBinding implements f.f0.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * The five labels are all TextViews, so the compiler does not catch a swapped order. The two
   * ImageView arguments sit between labelOne and labelTwo.
   */
  public ReferralItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelOne,
      @NonNull ImageView icon, ImageView badgeIcon, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
