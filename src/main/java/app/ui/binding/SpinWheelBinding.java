/*
 * Holds the views of a spin-to-win screen: a spin button, a pointer image, a title, the wheel
 * layout, the LuckyWheelView, a logo, a star image and an info text. No inflate method exists, so
 * the caller supplies each view. b returns the RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrilin.realcashgames.spinner.LuckyWheelView;
import com.google.android.material.button.MaterialButton;

public final class SpinWheelBinding implements f.f0.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton spinButton;

  @NonNull
  public final ImageView pointerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout wheelLayout;

  @NonNull
  public final LuckyWheelView wheel;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TextView infoText;

  /**
   * rootView, container and wheelLayout are all RelativeLayouts, so a swap among them still
   * compiles. Only rootView is returned by b, so it must come first.
   */
  public SpinWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MaterialButton spinButton,
      @NonNull ImageView pointerImage, @NonNull TextView titleText,
      @NonNull RelativeLayout wheelLayout, @NonNull LuckyWheelView wheel,
      @NonNull ImageView logoImage, @NonNull ImageView starImage, @NonNull TextView infoText,
      @NonNull ImageView decorImage) {
    this.rootView = rootView;
    this.spinButton = spinButton;
    this.pointerImage = pointerImage;
    this.titleText = titleText;
    this.wheelLayout = wheelLayout;
    this.wheel = wheel;
    this.logoImage = logoImage;
    this.starImage = starImage;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
