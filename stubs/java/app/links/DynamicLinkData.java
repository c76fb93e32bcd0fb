package app.links;

import android.net.Uri;

/** Stand-in for PendingDynamicLinkData under the name DashboardUploadListener gives it. */
public final class DynamicLinkData extends b.l.f.t.e_2 {
    public DynamicLinkData(Uri link) {
        super(link);
    }

    public Uri getLink() {
        return a();
    }
}
