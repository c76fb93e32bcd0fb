// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its minified name f.y.c.n_2,
// with its Callback (d_2) and SimpleCallback (g_2). The RecyclerView calls the real callback
// methods, which call the minified ones the code overrides.
package f.y.c;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class n_2 extends ItemTouchHelper {
    public n_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /** attachToRecyclerView(recyclerView) */
    public void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** ItemTouchHelper.Callback */
    public abstract static class d_2 extends ItemTouchHelper.Callback {
        /** makeMovementFlags(dragFlags, swipeFlags) */
        public static int k(int dragFlags, int swipeFlags) {
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /** ItemTouchHelper.SimpleCallback */
    public abstract static class g_2 extends ItemTouchHelper.SimpleCallback {
        public g_2(int dragDirs, int swipeDirs) {
            super(dragDirs, swipeDirs);
        }

        /** onMove */
        public abstract boolean n(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        /** onSwiped */
        public abstract void q(RecyclerView.ViewHolder viewHolder, int direction);

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return n(recyclerView, viewHolder, target);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            q(viewHolder, direction);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return f(recyclerView, viewHolder);
        }

        public int f(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return super.getMovementFlags(recyclerView, viewHolder);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            l(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        public void l(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                      float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
