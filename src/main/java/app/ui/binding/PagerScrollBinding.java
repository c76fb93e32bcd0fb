/*
 * Keeps the views of a nested-scroll screen: two recycler lists, a ViewPager2, four images, a
 * content layout and an optional HeaderBinding for an included header block. The constructor takes
 * thirteen views and stores ten of them. b returns the scroll root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import f.f0.a_2;

public final class PagerScrollBinding implements a_2 {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * Nullable, so guard every access. When it is present, its own b returns the included header's
   * root.
   */
  @Nullable
  public final HeaderBinding includedBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final ViewPager2 pager;

  /**
   * There are six ImageView arguments: bannerImage comes first after the root, imageOne through
   * imageFour sit in the middle and footerImage comes last, so their order alone assigns imageOne
   * to imageFour. includedBar is the only argument that may be null.
   */
  public PagerScrollBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bannerImage,
      @NonNull RecyclerView recyclerTop, @Nullable HeaderBinding includedBar,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull RecyclerView recyclerBottom,
      @NonNull ViewPager2 pager, @NonNull ImageView footerImage) {
    this.rootView = rootView;
    this.recyclerTop = recyclerTop;
    this.includedBar = includedBar;
    this.contentLayout = contentLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.recyclerBottom = recyclerBottom;
    this.pager = pager;
  }

  /**
   * Returns the NestedScrollView root.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
