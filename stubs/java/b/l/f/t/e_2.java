package b.l.f.t;

import android.net.Uri;

/** Stand-in for PendingDynamicLinkData under its minified name b.l.f.t.e_2; app.links.DynamicLinkData is the one kind made. */
public class e_2 {
    private final Uri link;

    protected e_2(Uri link) {
        this.link = link;
    }

    /** getLink() */
    public Uri a() {
        return link;
    }
}
