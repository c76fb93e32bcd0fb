/*
 * Holds a relative-layout root, a linear content area, a frame container and a recycler list of a
 * layout that also contains an animation, a title and a toolbar. b returns the root for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import f.f0.a_2;

public final class LottieRecyclerBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Arguments are positional. The four stored views are the first, second, fourth and seventh
   * arguments, in that order.
   */
  public LottieRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LottieAnimationView animationView,
      @NonNull FrameLayout frameContainer, @NonNull TextView titleText,
      @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.recyclerList = recyclerList;
  }

  /**
   * Returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
