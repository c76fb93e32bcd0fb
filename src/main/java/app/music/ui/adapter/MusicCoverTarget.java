/*
 * Shows a loaded song cover bitmap in one row's cover ImageView, but only while the owning
 * MusicListAdapter's context is non-null. MusicListAdapter keeps the value returned from handing
 * this target to the request as the view's R.id.cover tag and clears it on the next bind.
 */
package app.music.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class MusicCoverTarget extends b.e.a.q.k.c {

    public final MusicListAdapter adapter;

    public final ImageView cover;

    public MusicCoverTarget(MusicListAdapter musicListAdapter, ImageView imageView) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.adapter = musicListAdapter;
        this.cover = imageView;
    }

    /**
     * Left empty, so the view keeps its current image when k runs.
     */
    public void k(Drawable placeholder) {
    }

    public void b(Object resource, b.e.a.q.l.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        // Any Throwable from showing the bitmap is printed and goes no further than this method.
        try {
            MusicListAdapter musicListAdapter = this.adapter;
            if (musicListAdapter.context != null) {
                this.cover.setImageBitmap(bitmap);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
