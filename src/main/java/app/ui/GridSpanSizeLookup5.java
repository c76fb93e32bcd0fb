package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

/**
 * Span lookup where position 0 takes layoutManager.getSpanCount() spans and every other item takes one.
 */
public final class GridSpanSizeLookup5 implements GridSpanSizeLookup {
    public static final GridSpanSizeLookup5 INSTANCE = new GridSpanSizeLookup5();

    @Override
    public final int getSpanSize(GridLayoutManager layoutManager, int viewType, int position) {
        // The first item spans the whole row
        if (position == 0) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
