/*
 * Keeps a relative-layout root, an extended floating action button, a frame container and a bottom
 * navigation view. b returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import f.f0.a_2;

public final class NavigationBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * headerLayout shares RelativeLayout with rootView, so their order decides which one b returns.
   */
  public NavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RelativeLayout headerLayout,
      @NonNull FrameLayout frameContainer, @NonNull BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.fab = fab;
    this.frameContainer = frameContainer;
    this.bottomNav = bottomNav;
  }

  /**
   * Returns the first RelativeLayout argument.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
