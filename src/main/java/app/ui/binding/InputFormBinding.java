/*
 * Holds a RelativeLayout root, a TextInputEditText and a MaterialButton, all final and set by the
 * single constructor. b returns the root so a caller can attach the form to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding implements f.f0.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final MaterialButton submitButton;

  public InputFormBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText input,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.input = input;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
