/*
 * Success callback that logs the last path segment of a dynamic link and passes that segment to
 * the dashboard's sendReferral.
 */
package app.listeners;

import android.net.Uri;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

import app.links.DynamicLinkData;
import timber.log.Timber;
import b.l.c.e.l.f_2;

public final class DashboardUploadListener implements f_2 {
    public final DashBoardActivity dashboardActivity;

    @Override
    public final void onSuccess(Object result) {
        // The result must be a DynamicLinkData or the cast throws; a null result or one without a
        // link is ignored. For a link ending in /abc123, the value sent is abc123.
        DynamicLinkData linkData = (DynamicLinkData) result;
        if (linkData != null && linkData.getLink() != null) {
            Uri uri = linkData.getLink();
            Timber.i(uri.getLastPathSegment());
            dashboardActivity.sendReferral(uri.getLastPathSegment());
        }
    }

    public DashboardUploadListener(DashBoardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }
}
