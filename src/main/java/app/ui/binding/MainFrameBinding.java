/*
 * Holds a RelativeLayout root together with a FrameLayout and a BottomNavigationView, all set once
 * by the constructor. b returns the root. The caller supplies every view, because no inflate
 * method is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainFrameBinding implements f.f0.a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * rootView and container are both RelativeLayouts. Swapping them compiles, and b would then
   * return the wrong view.
   */
  public MainFrameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout frame, @NonNull BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.frame = frame;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
