/*
 * Holds the views of a prize wheel screen: a FrameLayout root, a logo, a LottieAnimationView, a
 * LinearLayout container, the PielView wheel and three text views. Every constructor argument is
 * stored in a field of the same name. b returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.spinner.PielView;

public final class PielWheelBinding implements f.f0.a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PielView wheel;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * textOne, textTwo and textThree share a type, so the compiler does not catch a reordered call.
   * Pass them in the layout's order.
   */
  public PielWheelBinding(@NonNull FrameLayout rootView, @NonNull ImageView logoImage,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout container,
      @NonNull PielView wheel, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.animation = animation;
    this.container = container;
    this.wheel = wheel;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
