/*
 * Keeps references to a detail screen rooted in a coordinator layout: an app bar, a header image,
 * an AppCompat action button, a title, two further images, a recycler list and five label texts.
 * The constructor takes sixteen views and stores thirteen of them in final fields. b returns the
 * root for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import f.f0.a_2;

public final class DetailScreenBinding2 implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * labelOne through labelFive are filled strictly in constructor order from the last five
   * TextView arguments.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * Sixteen positional arguments. contentCoordinator, footerLayout and headerLayout sit between
   * imageTwo and recyclerList. The label TextViews come last and in sequence, so adding or
   * reordering parameters shifts every label after the change.
   */
  public DetailScreenBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imageHeader, @NonNull AppCompatButton actionButton,
      @NonNull TextView titleText, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull CoordinatorLayout contentCoordinator, @NonNull LinearLayout footerLayout,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView recyclerList, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageHeader = imageHeader;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.recyclerList = recyclerList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  /**
   * Returns the outer CoordinatorLayout root, not contentCoordinator.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
