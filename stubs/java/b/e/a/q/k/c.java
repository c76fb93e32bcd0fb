// Stand-in for Glide's CustomTarget under its minified name b.e.a.q.k.c: the real callbacks call the
// minified ones that the code overrides.
package b.e.a.q.k;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import b.e.a.q.l.b_2;

public abstract class c<T> extends CustomTarget<T> implements i_2<T> {
    public c(int width, int height) {
        super(width, height);
    }

    /** onResourceReady. */
    public abstract void b(T resource, b_2<? super T> transition);

    /** onLoadCleared. */
    public abstract void k(Drawable placeholder);

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        b(resource, transition == null ? null : transition::transition);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        k(placeholder);
    }
}
