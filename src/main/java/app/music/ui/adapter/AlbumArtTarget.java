/*
 * Shows a loaded album cover bitmap in one row's cover ImageView, but only while the owning
 * AlbumListAdapter's context is non-null. AlbumListAdapter keeps the value returned from handing
 * this target to the request as the view's R.id.cover tag, and clears it on the view's next bind.
 */
package app.music.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AlbumArtTarget extends b.e.a.q.k.c {

    public final AlbumListAdapter adapter;

    public final ImageView cover;

    public AlbumArtTarget(AlbumListAdapter albumListAdapter, ImageView imageView) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.adapter = albumListAdapter;
        this.cover = imageView;
    }

    /**
     * Left empty, so whatever image the view already shows stays in place when k runs.
     */
    public void k(Drawable placeholder) {
    }

    public void b(Object resource, b.e.a.q.l.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        AlbumListAdapter albumListAdapter = this.adapter;
        if (albumListAdapter.context != null) {
            this.cover.setImageBitmap(bitmap);
        }
    }
}
