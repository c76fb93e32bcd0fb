// Stand-in for Glide's Target under its minified name b.e.a.q.k.i_2.
package b.e.a.q.k;

import com.bumptech.glide.request.target.Target;

public interface i_2<R> extends Target<R> {
}
