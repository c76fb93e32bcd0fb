/*
 * Holds the views of an input form inside a frame root: a text input, a content layout, an error
 * text and three views that may be absent. Unlike the other fields, inputLayout, iconImage and
 * trailingIcon are @Nullable, so callers must null-check them before use. b returns the frame
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import f.f0.a_2;

public final class InputFormBinding2 implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * May be null, so code that reads it must guard the call.
   */
  @Nullable
  public final TextInputLayout inputLayout;

  @Nullable
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView errorText;

  @Nullable
  public final ImageView trailingIcon;

  public InputFormBinding2(@NonNull FrameLayout rootView, @NonNull TextInputEditText inputEdit,
      @NonNull LinearLayout contentLayout, @Nullable TextInputLayout inputLayout,
      @Nullable AppCompatImageView iconImage, @NonNull TextView errorText, @Nullable ImageView trailingIcon) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.contentLayout = contentLayout;
    this.inputLayout = inputLayout;
    this.iconImage = iconImage;
    this.errorText = errorText;
    this.trailingIcon = trailingIcon;
  }

  /**
   * Returns the FrameLayout root.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
