// Stand-in for Glide's GlideException under its minified name b.e.a.m.s.r: the real exception, which
// is final, is its cause.
package b.e.a.m.s;

import com.bumptech.glide.load.engine.GlideException;

public class r extends Exception {
    public r(GlideException e) {
        super(e.getMessage(), e);
    }
}
