/*
 * Receives the result of the dynamic-link task started by shareNews and passes the generated link
 * to the fragment's shareLink. The stored source link is kept with the fragment reference but is
 * not read in the callback.
 */
package app.newsfeed;

import android.net.Uri;

import b.l.c.e.l.f_2;
import com.google.firebase.dynamiclinks.internal.zzq;
import timber.log.Timber;

public final class DynamicLinkSuccessListener implements f_2 {
    public final NewsfeedBookmarkFragment fragment;
    public final String sourceLink;

    public DynamicLinkSuccessListener(NewsfeedBookmarkFragment fragment, String sourceLink) {
        this.fragment = fragment;
        this.sourceLink = sourceLink;
    }

    @Override
    public final void onSuccess(Object o) {
        // Acts only if fragment.T() holds, the view binding still exists and a result arrived;
        // otherwise the result is dropped.
        if (fragment.T() && fragment.binding != null && o != null) {
            zzq dl = (zzq) o;
            Uri deepLink = null;
            if (dl != null) {
                deepLink = dl.n;
            }
            // A null or empty link is ignored. shareLink caches the text and opens the share sheet
            // only while sharePending is set.
            if (deepLink != null && deepLink.toString().length() > 0) {
                Timber.i("generateDynamicLink(): " + dl.n);
                fragment.shareLink(deepLink.toString());
            }
        }
    }
}
