// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity under its minified name b.f.a.a.a.c.a_2.
package b.f.a.a.a.c;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface a_2 extends MultiItemEntity {
}
