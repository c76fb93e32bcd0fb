// Stand-in for Glide's Transition under its minified name b.e.a.q.l.b_2.
package b.e.a.q.l;

import com.bumptech.glide.request.transition.Transition;

public interface b_2<R> extends Transition<R> {
}
