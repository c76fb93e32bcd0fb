/*
 * Holds a relative-layout root, a Lottie animation, a title text and a recycler list of one
 * layout. b returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import f.f0.a_2;

public final class EmptyStateBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * footerLayout is a RelativeLayout like rootView, so passing these two in the wrong order would
   * compile and swap the roots.
   */
  public EmptyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
      @NonNull RelativeLayout footerLayout, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.titleText = titleText;
    this.recyclerList = recyclerList;
  }

  /**
   * Returns the RelativeLayout given first to the constructor.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
