// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter under its minified name
// b.f.a.a.a.a_2: the same item-type-to-layout mapping, on top of the b.f.a.a.a.b_2 stand-in that the
// code's listeners take.
package b.f.a.a.a;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class a_2<T extends MultiItemEntity, VH extends BaseViewHolder> extends b_2<T, VH> {
    private final SparseIntArray layouts = new SparseIntArray();

    public a_2(List<T> data) {
        super(0, data);
    }

    /** addItemType(type, layoutResId). */
    public void t(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
