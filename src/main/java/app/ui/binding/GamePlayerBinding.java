/*
 * Inflates the game player layout and collects its ad wrapper, the movable close button, the
 * ad-close image and the web view into one holder whose fields never change. The inflate method
 * looks the views up in a fixed order and either returns a complete binding or throws. The
 * constructor only stores the references. b returns the root so a caller can place it in a window.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.utils.MovableFloatingActionButton;

public final class GamePlayerBinding implements f.f0.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final MovableFloatingActionButton close;

  @NonNull
  public final ImageView closeAd;

  @NonNull
  public final WebView webView;

  public GamePlayerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adWrapper,
      @NonNull MovableFloatingActionButton close, @NonNull ImageView closeAd,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.close = close;
    this.closeAd = closeAd;
    this.webView = webView;
  }

  @NonNull
  public static GamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a detached root. The XML layout_
    // attributes on that root are not applied until a caller adds it to a parent, for example with
    // setContentView(binding.b()).
    View rootView = inflater.inflate(R.layout.activity_game_player, null, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = rootView.findViewById(id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.close;
      MovableFloatingActionButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeAd;
      ImageView closeAd = rootView.findViewById(id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast sits outside the null checks. A root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view NullPointerException.
      return new GamePlayerBinding((RelativeLayout) rootView, adWrapper, close, closeAd, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
