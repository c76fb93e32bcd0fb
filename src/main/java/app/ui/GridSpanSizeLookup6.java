/*
 * Returns a span size of 3 for items of type 2 when the quiz list's layoutMode is 1. Every other
 * item or mode gets 1, and a failed lookup, such as an out-of-range position, also falls back to
 * 1.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup6 implements b.f.a.a.a.d.a_2 {

  public final QuizListFragment host;

  public GridSpanSizeLookup6(QuizListFragment host) {
    this.host = host;
  }

  @Override
  public final int a(GridLayoutManager gridLayoutManager, int i, int position) {
    QuizListFragment outerClass = host;
    int spanSize = 1;
    if (outerClass.layoutMode == 1) {
      try {
        if (outerClass.quizAdapter.p_3.get(position).getItemType() == 2) {
          spanSize = 3;
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    return spanSize;
  }
}
