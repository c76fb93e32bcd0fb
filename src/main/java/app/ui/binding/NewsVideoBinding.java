/*
 * Holds a close image and an ExoPlayer PlayerView inside a constraint-layout root. The static
 * inflate builds an instance from the news_video_play layout: it looks up each required child in
 * turn and throws if one is absent, so a returned binding always has both views found. b returns
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrilin.realcashgames.R;
import com.google.android.exoplayer2.ui.PlayerView;

import f.f0.a_2;

public final class NewsVideoBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PlayerView playerView;

  public NewsVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static NewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned detached. The
    // caller must attach b() itself.
    View root = inflater.inflate(R.layout.news_video_play, null, false);
    // id records which ID is being looked up, so that leaving the block reports the view that
    // failed. For example, if close is found but playerView is not, id is R.id.playerView when the
    // exception is built.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeButton = root.findViewById(R.id.close);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = root.findViewById(R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new NewsVideoBinding((ConstraintLayout) root, closeButton, playerView);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws if
    // the ID is not a known resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
