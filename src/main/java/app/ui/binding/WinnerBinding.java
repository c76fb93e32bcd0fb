/*
 * Inflates a winner list layout and keeps its ad wrapper, its RelativeLayout container and a
 * ticket RecyclerView. The inflate method looks up two views by id and takes the container from
 * the root itself. It throws on a missing view. b returns root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilin.realcashgames.R;

public final class WinnerBinding implements f.f0.a_2 {
  /**
   * This field is named root, not rootView as in the other bindings. b reads this field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView ticketList;

  public WinnerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adWrapper,
      @NonNull RelativeLayout container, @NonNull RecyclerView ticketList) {
    this.root = rootView;
    this.adWrapper = adWrapper;
    this.container = container;
    this.ticketList = ticketList;
  }

  @NonNull
  public static WinnerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_winner, null, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = rootView.findViewById(id);
      if (adWrapper == null) {
        break missingId;
      }

      // The container is the root view itself, cast rather than looked up. When built by inflate,
      // root and container are therefore the same RelativeLayout. A root of any other type throws
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ticketList;
      RecyclerView ticketList = rootView.findViewById(id);
      if (ticketList == null) {
        break missingId;
      }

      return new WinnerBinding(container, adWrapper, container, ticketList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
