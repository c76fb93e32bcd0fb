/*
 * Handles the result of a short dynamic link request. When fragment.T() is true and the fragment's
 * binding still exists, it passes the short link's text to buildShareText.
 */
package app.newsfeed;

import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.zzq;
import timber.log.Timber;

public final class DynamicLinkSuccessListener2 implements b.l.c.e.l.f_2 {

    public final NewsFeedFragment fragment;
    public final String link;

    public DynamicLinkSuccessListener2(NewsFeedFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onSuccess(Object result) {
        b.l.f.t.f_2 shortDynamicLink = (b.l.f.t.f_2) result;
        // A null result passes the cast and is then skipped by the null check.
        if (fragment.T() && fragment.binding != null && shortDynamicLink != null) {
            zzq dynamicLink = (zzq) shortDynamicLink;
            Uri shortLink = dynamicLink.n;
            // A missing or empty short link is ignored, so buildShareText is never called with an
            // empty string.
            if (shortLink != null && shortLink.toString().length() > 0) {
                Timber.i("generateDynamicLink(): " + dynamicLink.n);
                fragment.buildShareText(dynamicLink.n.toString());
            }
        }
    }
}
