/*
 * Holds a dialog's close image, description text, CircleImageView profile image, ring frame and
 * ticket text under a relative-layout root. The static inflate builds an instance from the
 * dialog_winner layout by checking seven child views in a fixed order. It throws on the first one
 * that is missing, so a returned binding always has every stored view present. b returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.utils.CircleImageView;

import f.f0.a_2;

public final class WinnerDialogBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout ringFrame;

  @NonNull
  public final TextView ticketText;

  public WinnerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView closeButton,
      @NonNull TextView descText, @NonNull CircleImageView profileImage,
      @NonNull FrameLayout ringFrame, @NonNull TextView ticketText,
      @NonNull LinearLayout ticketRow) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descText = descText;
    this.profileImage = profileImage;
    this.ringFrame = ringFrame;
    this.ticketText = ticketText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static WinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached (null parent, no attach), so the caller places b() into a dialog or parent
    // itself.
    View root = inflater.inflate(R.layout.dialog_winner, null, false);
    int id;
    // Leaving this block means a lookup returned null. id always holds the ID of the lookup that
    // failed; for example, if desc is missing, id is R.id.desc and the message names it.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = root.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = root.findViewById(R.id.close);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = root.findViewById(R.id.desc);
      if (descText == null) {
        break missingId;
      }

      // The profile image is looked up by an ID from com.mopub.mobileads.R rather than the app's
      // own R class. The same constant is used for both id and the lookup, so an error report
      // stays accurate.
      id = com.mopub.mobileads.R.id.image;
      CircleImageView profileImage = root.findViewById(com.mopub.mobileads.R.id.image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.ring;
      FrameLayout ringFrame = root.findViewById(R.id.ring);
      if (ringFrame == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticketText = root.findViewById(R.id.ticket);
      if (ticketText == null) {
        break missingId;
      }

      // All seven lookups, including tw and animation_view, must succeed before the constructor
      // runs.
      id = R.id.tw;
      LinearLayout ticketRow = root.findViewById(R.id.tw);
      if (ticketRow == null) {
        break missingId;
      }

      // The cast assumes the dialog_winner root element is a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new WinnerDialogBinding((RelativeLayout) root, animationView, closeButton, descText,
          profileImage, ringFrame, ticketText, ticketRow);
    }
    // Builds the failure message from the resource name of the last ID tried.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
