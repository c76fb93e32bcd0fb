/*
 * Holds the views of a progress detail screen: left and right column layouts, two RecyclerViews,
 * an avatar, an action button, three icons, a footer, a badge, a circular progress view, a heading
 * and subheading, four texts and a FrameLayout. A caller must find each view and pass it in,
 * because this class has no inflate method. Every field is final. b returns the ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.github.guilhe.views.CircularProgressView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressDetailBinding implements f.f0.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * recycler and secondList are separate RecyclerViews, so each needs its own adapter and layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final CircularProgressView progress;

  /**
   * heading and subheading are MaterialTextViews, while textOne through textFour are plain
   * TextViews.
   */
  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final MaterialTextView subheading;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView textFour;

  /**
   * Takes twenty-four arguments, including the Guideline between iconOne and iconTwo and
   * overlayLayout before badge. Long same-typed runs, such as the ImageViews and the three
   * TextViews, still compile when swapped. A caller must match this order exactly, or fields bind
   * to the wrong views without any error.
   */
  public ProgressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView recycler, @NonNull ImageView avatar,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconOne, @NonNull Guideline guardian,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull LinearLayout footer,
      @NonNull LinearLayout secondLayout, @NonNull RecyclerView secondList,
      @NonNull ConstraintLayout overlayLayout, @NonNull ImageView badge,
      @NonNull CircularProgressView progress, @NonNull MaterialTextView heading,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull MaterialTextView subheading, @NonNull ImageView decorIcon,
      @NonNull FrameLayout frame, @NonNull TextView textFour) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recycler = recycler;
    this.avatar = avatar;
    this.actionButton = actionButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.footer = footer;
    this.secondList = secondList;
    this.badge = badge;
    this.progress = progress;
    this.heading = heading;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.subheading = subheading;
    this.frame = frame;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
