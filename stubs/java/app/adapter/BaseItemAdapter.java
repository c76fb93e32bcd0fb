// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the name app.adapter.BaseItemAdapter,
// for subclasses that override the real convert(): the b.f.a.a.a.b_2 stand-in with convert() as the bound method.
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseItemAdapter<T, VH extends BaseViewHolder> extends b.f.a.a.a.b_2<T, VH> {
    public BaseItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void h(VH holder, T item) {
        convert(holder, item);
    }

    @Override
    protected abstract void convert(VH holder, T item);
}
