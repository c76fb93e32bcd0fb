// Stand-in for Glide's DiskCacheStrategy under its minified name b.e.a.m.s.k_2: its constant a is ALL.
package b.e.a.m.s;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
}
