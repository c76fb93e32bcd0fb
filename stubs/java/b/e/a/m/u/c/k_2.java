// Stand-in for Glide's CircleCrop under its minified name b.e.a.m.u.c.k_2.
package b.e.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class k_2 extends CircleCrop {
}
