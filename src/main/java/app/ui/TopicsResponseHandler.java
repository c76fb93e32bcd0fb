/*
 * Handles the topics list reply for the quiz dashboard on top of ProgressRequestCallback. A
 * successful reply with topics numbers the non-ad topics and passes the list to the owner's
 * topicAdapter. It then starts native ad loading through MoPub or Facebook, depending on a flag
 * and a configured placement id. An empty list only reveals the content layout. b also reveals
 * that layout after the base handling, and like e it returns early unless T() holds and the
 * binding exists.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.net.ProgressRequestCallback;

import com.lanrilin.realcashgames.Model.QD;
import com.lanrilin.realcashgames.Model.Topics;

import java.util.List;
import timber.log.Timber;

public class TopicsResponseHandler extends ProgressRequestCallback<QD> {

    public final QuizDashboardFragment owner;

    public TopicsResponseHandler(final QuizDashboardFragment owner, final Activity context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void b(final b.p.a.i.d_2<QD> response) {
        super.b(response);
        if (!owner.T()) {
            return;
        }
        if (null == owner.binding) {
            return;
        }
        owner.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void e(final b.p.a.i.d_2<QD> response) {
        try {
            if (!owner.T()) {
                return;
            }
            if (null == owner.binding || null == response || !response.c()
                    || !response.a.isSuccess() || null == response.a.getData()) {
                return;
            }

            List<Topics> list = response.a.getData();
            owner.scrollOffset = list.size();
            if (owner.scrollOffset > 0) {
                // number the topics, skipping ad slots
                int index = 1;
                for (final Topics topics : list) {
                    // Items whose type is null or "AD" (any case) get no index. The others are
                    // numbered from 1 in list order, so types Q, AD, Q receive 1, none, 2.
                    if (null != topics.getType() &&
                            !topics.getType().equalsIgnoreCase("AD")) {
                        topics.setTopicIndex(index);
                        index++;
                    }
                }

                owner.topicAdapter.f(list);
                owner.topicAdapter.allTopics = list;
                owner.topicAdapter.r = true;
                owner.topicAdapter.w = owner;

                // Integer division: 25 topics with an adRepeatInterval of 5 ask for 5 ads, while 4
                // topics ask for 0. A zero interval throws ArithmeticException, which the outer
                // catch absorbs.
                final int noAdReq = owner.scrollOffset / owner.adRepeatInterval;

                Timber.i("size: " + owner.scrollOffset + "\tnoAdReq: " +
                        noAdReq);

                final String placementId = b.l.f.f0.j_2.d()
                        .f("mp_native_topic_list");

                Timber.i("isMPAdOn: " + owner.moPubNativeEnabled +
                        "\tplacement_id: " + placementId);

                // MoPub is chosen only when moPubNativeEnabled is set and the placement id is
                // non-empty. Otherwise Facebook ads are requested with the computed count and the
                // topic total.
                if (owner.moPubNativeEnabled && placementId.length() > 0) {
                    QuizDashboardFragment.loadMoPubAds(owner, placementId);
                } else {
                    QuizDashboardFragment.loadFacebookAds(owner, noAdReq, owner.scrollOffset);
                }
            } else {
                owner.binding.contentLayout.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
