/*
 * Handles a successful dynamic-link lookup for a BannerFragment. When the result carries a
 * non-empty deep link, it saves that link under "SHARE_LINK" and the second link value under
 * "P_LINK" through PrefsEditor. It then passes the link to the fragment's share-text builder
 * before showing the share link.
 */
package app.ui;

import android.net.Uri;

import app.net.PrefsEditor;
import com.lanrilin.realcashgames.App;
import com.google.firebase.dynamiclinks.internal.zzq;
import timber.log.Timber;

public final class DynamicLinkSuccessListener implements b.l.c.e.l.f_2 {
    public final BannerFragment fragment;
    public final PrefsEditor storage;

    public DynamicLinkSuccessListener(BannerFragment fragment, PrefsEditor storage) {
        this.fragment = fragment;
        this.storage = storage;
    }

    @Override
    public final void onSuccess(final Object result) {
        BannerFragment fragment = this.fragment;
        PrefsEditor storage = this.storage;
        final b.l.f.t.f_2 linkResult = (b.l.f.t.f_2) result;

        // Stops before touching prefs or the fragment's UI when the activity is finishing or the
        // view binding is gone.
        if (fragment.activity.isFinishing() || fragment.binding == null)
            return;

        if (linkResult != null) {
            final zzq linkData = (zzq) linkResult;
            final Uri deepLink = linkData.n;
            if (deepLink != null && deepLink.toString().length() > 0) {
                final String shareLink = String.valueOf(linkData.n);

                storage.saveString("SHARE_LINK", shareLink);
                storage.saveString("P_LINK", String.valueOf(linkData.o));

                Timber.i("initDynamicLink() Unique: " + App.getInstance2().getUser2().getUnique());
                Timber.i("initDynamicLink() SHARE_LINK: " + shareLink);

                fragment.buildShareText(linkData.n.toString());
            }
        }

        // Runs even when the result is null or its link is empty, so the fragment is asked to show
        // the share link without a fresh one having been stored.
        fragment.showShareLink();
    }
}
