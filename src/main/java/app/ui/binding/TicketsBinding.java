/*
 * Inflates a ticket list layout inside a NestedScrollView and keeps references to its ad wrapper,
 * empty-state message and layout, refer layout and ticket RecyclerView. The inflate method
 * performs the lookups in a fixed order and throws on the first missing view, so a returned
 * binding always holds every field. b returns the scroll view root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.R;

public final class TicketsBinding implements f.f0.a_2 {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adWrapper;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout referLayout;

  @NonNull
  public final RecyclerView ticketList;

  public TicketsBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout adWrapper,
      @NonNull TextView emptyMsg, @NonNull LinearLayout emptyView,
      @NonNull LottieAnimationView emptyAnimation, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout referLayout, @NonNull RecyclerView ticketList,
      @NonNull TextView referCodeText) {
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.emptyMsg = emptyMsg;
    this.emptyView = emptyView;
    this.referLayout = referLayout;
    this.ticketList = ticketList;
  }

  @NonNull
  public static TicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached. The caller must attach b() before the list appears on
    // screen.
    View rootView = inflater.inflate(R.layout.fragment_tickets, null, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adWrapper;
      LinearLayout adWrapper = rootView.findViewById(id);
      if (adWrapper == null) {
        break missingId;
      }

      id = R.id.emptyMsg;
      TextView emptyMsg = rootView.findViewById(id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The animation lookup, and the refer code text lookup further down, are required like the
      // others. A layout missing either view makes inflate throw.
      id = R.id.img;
      LottieAnimationView emptyAnimation = rootView.findViewById(id);
      if (emptyAnimation == null) {
        break missingId;
      }

      // The root itself serves as the scroll view, without a lookup. The cast is unguarded, so a
      // root of any other type throws ClassCastException instead of the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.layRefer;
      LinearLayout referLayout = rootView.findViewById(id);
      if (referLayout == null) {
        break missingId;
      }

      id = R.id.ticketList;
      RecyclerView ticketList = rootView.findViewById(id);
      if (ticketList == null) {
        break missingId;
      }

      id = R.id.txtReferCode;
      TextView referCodeText = rootView.findViewById(id);
      if (referCodeText == null) {
        break missingId;
      }

      // scrollView is passed as both the rootView and scrollView arguments, so the two refer to
      // the same object.
      return new TicketsBinding(scrollView, adWrapper, emptyMsg, emptyView,
          emptyAnimation, scrollView, referLayout, ticketList, referCodeText);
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
