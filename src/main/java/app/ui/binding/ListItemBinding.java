/*
 * Keeps a constraint-layout root, an AppCompat image, a linear content area, a text and a recycler
 * list. b returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import f.f0.a_2;

public final class ListItemBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The constructor also takes a LottieAnimationView as its second argument, before imageView.
   * Every argument type differs from its neighbours, so a swap among the stored views would
   * usually fail to compile.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textView,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.recyclerList = recyclerList;
  }

  /**
   * Returns the ConstraintLayout root that holds the item's views.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
