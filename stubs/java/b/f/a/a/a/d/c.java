// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener under its minified name b.f.a.a.a.d.c.
package b.f.a.a.a.d;

import android.view.View;

public interface c {
    /** onItemClick(adapter, view, position). */
    void m(b.f.a.a.a.b_2<?, ?> adapter, View view, int position);
}
