package b.l.f.t;

import android.content.Intent;
import android.net.Uri;

import app.links.DynamicLinkData;
import b.l.c.e.l.f0;
import b.l.c.e.l.i_2;

/**
 * Stand-in for FirebaseDynamicLinks under its minified name b.l.f.t.d_2. There is no link server:
 * a link that opens the app is read as it stands, the intent's own data Uri.
 */
public final class d_2 {
    private static final d_2 instance = new d_2();

    /** getInstance() */
    public static d_2 d() {
        return instance;
    }

    /** createDynamicLink() */
    public b_2 a() {
        return new b_2();
    }

    /** getDynamicLink(intent) */
    public i_2<e_2> b(Intent intent) {
        return c(intent == null ? null : intent.getData());
    }

    /** getDynamicLink(link) */
    public i_2<e_2> c(Uri link) {
        return new f0<>(link == null ? null : new DynamicLinkData(link), null);
    }
}
