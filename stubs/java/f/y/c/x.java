// Stand-in for androidx.recyclerview.widget.PagerSnapHelper under its minified name f.y.c.x.
package f.y.c;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class x extends PagerSnapHelper {
    /** attachToRecyclerView(recyclerView) */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
