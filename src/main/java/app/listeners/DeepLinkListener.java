package app.listeners;

import android.net.Uri;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

import java.util.List;

import b.l.c.e.l.d_2;
import b.l.c.e.l.i_2;
import b.l.f.t.e_2;
import timber.log.Timber;

public final class DeepLinkListener implements d_2 {

    public final DashBoardActivity activity;

    public DeepLinkListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(i_2 task) {
        DashBoardActivity that = this.activity;
        // Skips all work when the activity is closing or its binding has been released, since the
        // redirect drives UI.
        if (!that.isFinishing() && that.binding != null) {
            try {
                if (task.j() != null) {
                    e_2 pendingDynamicLinkData = (e_2) task.j();
                    Uri deepLink = pendingDynamicLinkData.a();
                    Timber.d("********deepLink:" + deepLink);
                    Timber.d("********deepLink getPath:" + (deepLink != null ? deepLink.getPath() : null));
                    Timber.d("********deepLink getLastPathSegment:" + deepLink.getLastPathSegment());

                    List<String> pathSegments = deepLink.getPathSegments();
                    Timber.i("pathSegments: " + pathSegments);

                    // The size check covers a keyword that is the last segment. For example,
                    // /games/42 gives indexOf 0 and size 2 > 1, so 42 is taken, while /games alone
                    // gives size 1 and is skipped. indexOf finds only the first occurrence of the
                    // keyword.
                    if (pathSegments.contains("games") && pathSegments.size() > pathSegments.indexOf("games") + 1) {

                        String game_segment = pathSegments.get(pathSegments.indexOf("games") + 1); // get segment after "games"
                        Timber.i("game_segment: " + game_segment);
                        // An empty segment after the keyword produces no redirect.
                        if (game_segment.length() > 0) {
                            Timber.d("********deepLink => GAMES");
                            String command = "rcg://dash?type=PLAY&game_id=" + game_segment;
                            activity.checkForNotificationRedirect(Uri.parse(command));
                        }
                    }
                    if (pathSegments.contains("quiz") && pathSegments.size() > pathSegments.indexOf("quiz") + 1) {
                        String quiz_segment = pathSegments.get(pathSegments.indexOf("quiz") + 1);
                        Timber.i("quiz_segment: " + quiz_segment);
                        if (quiz_segment.length() > 0) {
                            Timber.d("********deepLink => QUIZ");
                            String command = "rcg://dash?type=QUIZ_PLAY&id=" + quiz_segment;
                            activity.checkForNotificationRedirect(Uri.parse(command));
                        }
                    }
                    if (pathSegments.contains("ticket") && pathSegments.size() > pathSegments.indexOf("ticket") + 1) {
                        String ticket_segment = pathSegments.get(pathSegments.indexOf("ticket") + 1);
                        Timber.i("ticket_segment: " + ticket_segment);
                        if (ticket_segment.length() > 0) {
                            Timber.d("********deepLink => TICKET");
                            String command = "rcg://dash?type=TICKET_OPEN&id=" + ticket_segment;
                            activity.checkForNotificationRedirect(Uri.parse(command));
                        }
                    }
                    if (pathSegments.contains("news") && pathSegments.size() > pathSegments.indexOf("news") + 1) {
                        String news_segment = pathSegments.get(pathSegments.indexOf("news") + 1);
                        Timber.i("news_segment: " + news_segment);
                        if (news_segment.length() > 0) {
                            Timber.d("********deepLink => NEWS");
                            String command = "rcg://dash?type=NEWS&id=" + news_segment;
                            activity.checkForNotificationRedirect(Uri.parse(command));
                        }
                    }
                }
            } catch (Throwable e) {
                // Any failure while reading or parsing the link is printed and swallowed, and the
                // dashboard is left as it is.
                e.printStackTrace();
            }
        }
    }

}
