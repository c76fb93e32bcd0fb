// Stand-in for Glide's RequestListener under its minified name b.e.a.q.f_2; b.e.a.h_2 adapts it to the real one.
package b.e.a.q;

import b.e.a.m.a_2;
import b.e.a.m.s.r;
import b.e.a.q.k.i_2;

public interface f_2<R> {
    /** onLoadFailed. */
    boolean f(r e, Object model, i_2<R> target, boolean isFirstResource);

    /** onResourceReady. */
    boolean h(R resource, Object model, i_2<R> target, a_2 dataSource, boolean isFirstResource);
}
