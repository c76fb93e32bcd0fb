package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The header is itself a nested binding, so its buttons and icons are reached through includeBSD
 * rather than through fields of this class.
 */
public final class ListWithHeaderBinding implements f.f0.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ShareBarBinding includeBSD;

  @NonNull
  public final RecyclerView list;

  public ListWithHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull LottieAnimationView animation,
      @NonNull ShareBarBinding header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.container = container;
    this.animation = animation;
    this.includeBSD = header;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
