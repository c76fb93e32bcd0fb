/*
 * Receives a loaded station cover and always shows it in the cover view. While the adapter's j()
 * is non-null, it also hands the bitmap to a PaletteGradientListener, which sets a gradient behind
 * the cover.
 */
package app.music.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class RadioCoverTarget extends b.e.a.q.k.c {

    public final RadioListAdapter adapter;

    public final ImageView cover;

    public RadioCoverTarget(RadioListAdapter radioListAdapter, ImageView imageView) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.adapter = radioListAdapter;
        this.cover = imageView;
    }

    /**
     * Left empty, so the view keeps its current image when k runs.
     */
    public void k(Drawable placeholder) {
    }

    public void b(Object resource, b.e.a.q.l.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        if (this.adapter.j() != null) {
            // A Throwable from the gradient step is printed, and the bitmap below is still shown.
            try {
                new f.x.a.b_2.b_3(bitmap).a(new PaletteGradientListener(this, this.cover));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        this.cover.setImageBitmap(bitmap);
    }
}
