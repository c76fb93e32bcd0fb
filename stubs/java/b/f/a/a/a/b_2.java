// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter under its minified name b.f.a.a.a.b_2:
// extends the real adapter; the real convert() calls h(), the minified fields are handed to the real
// adapter when it needs them, the minified methods hand on to the real ones.
package b.f.a.a.a;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

public abstract class b_2<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /** data */
    public List<T> p_3;
    /** animationEnable */
    public boolean r;
    /** mSpanSizeLookup */
    public GridSpanSizeLookup v;
    /** mOnItemClickListener */
    public b.f.a.a.a.d.c w;
    /** mOnItemChildClickListener */
    public b.f.a.a.a.d.b_2 x;

    public b_2(int layoutResId, List<T> data) {
        super(layoutResId, data);
        p_3 = getData();
    }

    /** convert(holder, item). */
    public abstract void h(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) {
        h(holder, item);
    }

    @Override
    protected void bindViewClickListener(VH holder, int viewType) {
        setOnItemClickListener(w == null ? null : (adapter, view, position) -> {
            if (w != null) w.m(this, view, position);
        });
        setOnItemChildClickListener(x == null ? null : (adapter, view, position) -> {
            if (x != null) x.n(this, view, position);
        });
        super.bindViewClickListener(holder, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup defSpanSize = ((GridLayoutManager) manager).getSpanSizeLookup();
            setGridSpanSizeLookup((gridManager, viewType, position) -> v != null
                    ? v.getSpanSize(gridManager, viewType, position)
                    : defSpanSize.getSpanSize(position + getHeaderLayoutCount()));
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        setAnimationEnable(r);
        super.onViewAttachedToWindow(holder);
    }

    /** addData(list): pages append (callers clear p_3 themselves before a fresh list). */
    public void f(Collection<? extends T> list) {
        addData(list);
    }

    /** addData(position, item). */
    public void d(int position, T item) {
        addData(position, item);
    }

    /** addData(item). */
    public void e(T item) {
        addData(item);
    }

    /** removeAt(position). */
    public void r(int position) {
        removeAt(position);
    }

    /** getItem(position). */
    public T l(int position) {
        return getItem(position);
    }

    /** getContext(). */
    public android.content.Context j() {
        return getContext();
    }

    /** addChildClickViewIds(ids). */
    public void c(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    /** compatibilityDataSizeChanged(size). */
    public void g(int size) {
        compatibilityDataSizeChanged(size);
    }

    /** addHeaderView(view). */
    public int s(View header) {
        return addHeaderView(header);
    }
}
