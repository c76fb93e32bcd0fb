package b.l.f.t;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.dynamiclinks.internal.zzq;

import b.l.c.e.l.f0;
import b.l.c.e.l.i_2;

/**
 * Stand-in for DynamicLink.Builder under its minified name b.l.f.t.b_2. With no link server the
 * "short" link is the domain prefix with the deep link's path, which is what opens the app.
 */
public final class b_2 {
    /** fdlParameters */
    public final Bundle c = new Bundle();

    /** setLink(link) */
    public b_2 c(Uri link) {
        c.putParcelable("link", link);
        return this;
    }

    /** setDomainUriPrefix(prefix) */
    public b_2 b(String prefix) {
        c.putString("domainUriPrefix", prefix);
        return this;
    }

    /** buildShortDynamicLink(suffix) */
    public i_2<f_2> a(int suffix) {
        Uri link = c.getParcelable("link");
        Uri.Builder builder = Uri.parse(c.getString("domainUriPrefix", "")).buildUpon();
        for (String segment : link.getPathSegments()) {
            builder.appendPath(segment);
        }
        Uri shortLink = builder.build();
        return new f0<>(new zzq(shortLink, shortLink.buildUpon().appendQueryParameter("d", "1").build()), null);
    }
}
