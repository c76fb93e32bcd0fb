/*
 * Holds a relative-layout root, an image and a recycler list, and b returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import f.f0.a_2;

public final class GridBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Each argument has a distinct type, so a misordered call fails to compile rather than miswiring
   * a field.
   */
  public GridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
