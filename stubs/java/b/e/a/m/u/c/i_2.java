// Stand-in for Glide's CenterCrop under its minified name b.e.a.m.u.c.i_2.
package b.e.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i_2 extends CenterCrop {
}
