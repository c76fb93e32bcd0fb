/*
 * Holds a linear-layout root and one text view from a layout with many more views.
 * PagerScrollBinding keeps an instance of this class as its includedBar, and b here returns that
 * included block's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f.f0.a_2;

public final class HeaderBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Eleven of the sixteen arguments are TextViews, so only position decides which one becomes the
   * field. The seventh argument overall, textView, is the one stored.
   */
  public HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull TextView countText, @NonNull ImageView badgeImage,
      @NonNull TextView textView, @NonNull LinearLayout rowLayout,
      @NonNull LinearLayout footerLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * Returns the LinearLayout root of the header.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
