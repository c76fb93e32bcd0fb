/*
 * Keeps the views of a coordinator-rooted screen: an app bar, a title, a recycler list, three text
 * views, three CircleImageView avatars, a FABsMenu and four TitleFAB buttons. The constructor
 * takes eighteen views and stores sixteen of them as final fields. b returns the coordinator root
 * so the caller can attach the whole screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilin.realcashgames.utils.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

import f.f0.a_2;
import jahirfiquitiva.libs.fabsmenu.FABsMenu;
import jahirfiquitiva.libs.fabsmenu.TitleFAB;

public final class FabMenuBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleFAB fabOne;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  /**
   * fabMenu is typed as the FABsMenu widget, while fabOne through fabFour are typed separately as
   * TitleFAB buttons.
   */
  @NonNull
  public final FABsMenu fabMenu;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleFAB fabTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final CircleImageView avatarTwo;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final TitleFAB fabThree;

  @NonNull
  public final TitleFAB fabFour;

  /**
   * The order matters: fabOne comes third, fabTwo comes right after footerLayout, and fabThree and
   * fabFour close the list. The three CircleImageView arguments arrive as avatarImage, then
   * avatarTwo and avatarThree. footerLayout and rootView are both CoordinatorLayouts, so swapping
   * them compiles but changes what b returns.
   */
  public FabMenuBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TitleFAB fabOne, @NonNull AppBarLayout appBar, @NonNull ImageView headerImage,
      @NonNull TextView titleText, @NonNull FABsMenu fabMenu,
      @NonNull CircleImageView avatarImage, @NonNull RecyclerView recyclerList,
      @NonNull CoordinatorLayout footerLayout, @NonNull TitleFAB fabTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull CircleImageView avatarTwo, @NonNull CircleImageView avatarThree,
      @NonNull TitleFAB fabThree, @NonNull TitleFAB fabFour) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fabOne = fabOne;
    this.appBar = appBar;
    this.titleText = titleText;
    this.fabMenu = fabMenu;
    this.avatarImage = avatarImage;
    this.recyclerList = recyclerList;
    this.fabTwo = fabTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.fabThree = fabThree;
    this.fabFour = fabFour;
  }

  /**
   * Returns the CoordinatorLayout passed first, not footerLayout.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
