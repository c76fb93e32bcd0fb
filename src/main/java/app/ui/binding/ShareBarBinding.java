/*
 * Holds a LinearLayout bar with two AppCompatButtons, three share images and an invite text. The
 * same binding also appears as a nested header field of another binding. b returns the bar's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public final class ShareBarBinding implements f.f0.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView shareFB;

  @NonNull
  public final ImageView shareInsta;

  @NonNull
  public final ImageView shareWP;

  @NonNull
  public final TextView txtInvite;

  /**
   * Parameter names differ from the field names. primaryButton becomes btnCode and secondaryButton
   * becomes btnShare. iconOne, iconTwo and iconThree become shareFB, shareInsta and shareWP, and
   * labelText becomes txtInvite. decorIcon comes before them.
   */
  public ShareBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull ImageView decorIcon, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.btnCode = primaryButton;
    this.btnShare = secondaryButton;
    this.shareFB = iconOne;
    this.shareInsta = iconTwo;
    this.shareWP = iconThree;
    this.txtInvite = labelText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
