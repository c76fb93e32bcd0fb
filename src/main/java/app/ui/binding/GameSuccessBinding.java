/*
 * Inflates the screen shown after a game and keeps references to its close button, coin and
 * game-name texts, share row, share buttons, logo, note and title. The inflate method makes
 * fifteen lookups in a fixed order. All of them must succeed, including the animation view and the
 * three guidelines, or inflate throws and returns nothing. b returns the RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.R;

public final class GameSuccessBinding implements f.f0.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final ImageView instagramButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView otherButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView whatsappButton;

  /**
   * Parameter order follows the lookup order in inflate. Many neighbouring arguments share a type:
   * the three Guidelines sit between gameNameText and instagramButton, and the ImageView and
   * TextView runs repeat. A swapped pair still compiles and silently binds the wrong view, so
   * match this order exactly when calling directly.
   */
  public GameSuccessBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
      @NonNull ImageView closeButton, @NonNull TextView coinsText, @NonNull ImageView facebookButton,
      @NonNull TextView gameNameText, @NonNull Guideline guidelineHeader, @NonNull Guideline guardian,
      @NonNull Guideline guardianOne, @NonNull ImageView instagramButton, @NonNull LinearLayout shareLayout,
      @NonNull ImageView logoImage, @NonNull TextView noteText, @NonNull ImageView otherButton,
      @NonNull TextView titleText, @NonNull ImageView whatsappButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.coinsText = coinsText;
    this.facebookButton = facebookButton;
    this.gameNameText = gameNameText;
    this.instagramButton = instagramButton;
    this.shareLayout = shareLayout;
    this.logoImage = logoImage;
    this.noteText = noteText;
    this.otherButton = otherButton;
    this.titleText = titleText;
    this.whatsappButton = whatsappButton;
  }

  @NonNull
  public static GameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached. The caller must attach b() to a window or
    // container before it is shown.
    View rootView = inflater.inflate(R.layout.activity_game_success, null, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run from top to bottom, and the first null breaks out with id still set to
      // that view's id. For example, if glHCoin is absent, animation_view through glH were found,
      // id equals R.id.glHCoin, and insta onward are never searched.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coinsText = rootView.findViewById(id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView facebookButton = rootView.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameNameText = rootView.findViewById(id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.glH;
      Guideline guidelineHeader = rootView.findViewById(id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.glHCoin;
      Guideline guardian = rootView.findViewById(id);
      if (guardian == null) {
        break missingId;
      }

      id = R.id.glHStatus;
      Guideline guardianOne = rootView.findViewById(id);
      if (guardianOne == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView instagramButton = rootView.findViewById(id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.layShare;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.note;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.other;
      ImageView otherButton = rootView.findViewById(id);
      if (otherButton == null) {
        break missingId;
      }

      // This id constant comes from a different generated R class than the others. findViewById
      // still searches only this inflated tree, so the layout must hold a view carrying that exact
      // id.
      id = com.mopub.mobileads.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsappButton = rootView.findViewById(id);
      if (whatsappButton == null) {
        break missingId;
      }

      // The RelativeLayout cast is not guarded. A root of any other type throws ClassCastException
      // before the constructor runs.
      return new GameSuccessBinding((RelativeLayout) rootView, animationView, closeButton,
          coinsText, facebookButton, gameNameText, guidelineHeader, guardian, guardianOne,
          instagramButton, shareLayout, logoImage, noteText, otherButton, titleText,
          whatsappButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, in package:id/entry form. A
    // layout without the coins text, for example, reports an entry of coins.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
