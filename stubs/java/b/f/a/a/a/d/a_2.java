// Stand-in for BaseRecyclerViewAdapterHelper's GridSpanSizeLookup under its minified name b.f.a.a.a.d.a_2:
// the real interface, whose getSpanSize() calls the minified a().
package b.f.a.a.a.d;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

public interface a_2 extends GridSpanSizeLookup {
    /** getSpanSize(manager, viewType, position). */
    int a(GridLayoutManager manager, int viewType, int position);

    @Override
    default int getSpanSize(GridLayoutManager manager, int viewType, int position) {
        return a(manager, viewType, position);
    }
}
