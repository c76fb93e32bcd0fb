/*
 * Reacts to the outcome of a station cover request for one row's ImageView. f puts the default
 * album drawable into the view, h leaves the view unchanged, and both return false.
 */
package app.music.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import b.e.a.m.s.r;

import com.lanrilin.realcashgames.R;

public class RadioCoverLoadListener implements b.e.a.q.f_2 {

    public final ImageView imageView;

    /**
     * The adapter argument is not stored. Only the image view is kept.
     */
    public RadioCoverLoadListener(RadioListAdapter radioListAdapter, ImageView imageView) {
        this.imageView = imageView;
    }

    public boolean f(r e, Object model, b.e.a.q.k.i_2 target, boolean isFirstResource) {
        this.imageView.setImageResource(R.drawable.music_ic_album_temp);
        return false;
    }

    public boolean h(Object resource, Object model, b.e.a.q.k.i_2 target, b.e.a.m.a_2 dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        return false;
    }
}
