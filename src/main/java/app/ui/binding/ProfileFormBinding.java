/*
 * Holds the views of a profile-style form under a relative-layout root: a CircleImageView avatar,
 * a frame container, four TextInputEditText fields, one TextInputLayout, several texts, two images
 * and two linear layouts. The constructor takes seventeen views and stores sixteen as final
 * fields. b returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrilin.realcashgames.utils.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import f.f0.a_2;

public final class ProfileFormBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Arguments are positional. inputOne, inputTwo and inputThree come in a row, then layoutTwo,
   * imageView and labelText, then inputFour. The four text inputs share a type, so reordering them
   * compiles but swaps which field each one lands in.
   */
  public ProfileFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CircleImageView avatarImage,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextInputEditText inputOne, @NonNull TextInputEditText inputTwo,
      @NonNull TextInputEditText inputThree, @NonNull LinearLayout layoutTwo,
      @NonNull ImageView imageView, @NonNull TextView labelText,
      @NonNull TextInputEditText inputFour, @NonNull TextView footerText,
      @NonNull ImageView iconImage, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.layoutTwo = layoutTwo;
    this.imageView = imageView;
    this.labelText = labelText;
    this.inputFour = inputFour;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.inputLayout = inputLayout;
  }

  /**
   * Returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
