/*
 * Holds the views of a profile screen: name, email, phone and address texts, a rounded avatar, a
 * code text, coin and date texts, three table rows and a note. No inflate method is present, so a
 * caller finds each view and passes it in. b returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualatix.music.ui.view.roundedimageview.RoundedImageView;

public final class ProfileBinding implements f.f0.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TableRow rowFirst;

  @NonNull
  public final TableRow rowSecond;

  @NonNull
  public final TableRow rowThird;

  @NonNull
  public final TextView noteText;

  /**
   * There are fifteen arguments, twelve of them TextViews or TableRows in same-typed runs, so a
   * reordered call still compiles. headerLayout and subtitleText take positions eight and eleven.
   * Every later argument counts from those positions, so dropping or moving either of them shifts
   * coinsText, dateText, the rows and noteText onto the wrong views.
   */
  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull TextView emailText, @NonNull TextView phoneText, @NonNull TextView addressText,
      @NonNull RoundedImageView avatar, @NonNull TextView codeText,
      @NonNull LinearLayout headerLayout, @NonNull TextView coinsText, @NonNull TextView dateText,
      @NonNull TextView subtitleText, @NonNull TableRow rowFirst, @NonNull TableRow rowSecond,
      @NonNull TableRow rowThird, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.avatar = avatar;
    this.codeText = codeText;
    this.coinsText = coinsText;
    this.dateText = dateText;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
