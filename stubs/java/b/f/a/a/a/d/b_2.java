// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener under its minified name b.f.a.a.a.d.b_2.
package b.f.a.a.a.d;

import android.view.View;

public interface b_2 {
    /** onItemChildClick(adapter, view, position). */
    void n(b.f.a.a.a.b_2<?, ?> adapter, View view, int position);
}
