// Stand-in for Glide's CenterInside under its minified name b.e.a.m.u.c.j_2.
package b.e.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class j_2 extends CenterInside {
}
