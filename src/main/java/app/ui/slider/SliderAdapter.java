/*
 * Shows Slider items in list rows. The constructor passes the layout id and null up to b_2, then
 * passes R.id.image to c. h casts each item to Slider, turns its image path into an absolute URL,
 * and hands that URL and the row's ImageView through a call chain that starts from
 * b.e.a.b_2.f(j()).
 */
package app.ui.slider;

import android.widget.ImageView;

import b.e.a.h_2;
import b.f.a.a.a.b_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.Slider;
import com.mopub.mobileads.R;

public class SliderAdapter extends b_2 {
    public SliderAdapter(int layoutResId) {
        super(layoutResId, null);
        c(R.id.image);
    }

    @Override
    public void h(BaseViewHolder baseViewHolder, Object item) {
        // The cast sits outside the try, so an item that is not a Slider throws out of h instead
        // of being caught.
        Slider slider = (Slider) item;
        b.s.a.b_2.e(baseViewHolder.itemView);
        try {
            ((h_2) b.e.a.b_2.f(j())
                .p(app.util.AppUtils.toAbsoluteUrl(slider.getImage()))
                .e(2131231094))
                .A((ImageView) baseViewHolder.getView(R.id.image));
        } catch (Exception e) {
            // Any exception from the call chain is only printed. The row is left as it was, and
            // binding continues with the next item.
            e.printStackTrace();
        }
    }
}
