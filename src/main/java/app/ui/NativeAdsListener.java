/*
 * Receives Audience Network native-ad results for QuizDashboardFragment's topic list. On success,
 * it walks the first scrollOffset positions of topicAdapter and puts a Topics of item type 2 at
 * every adRepeatInterval-th position. On error, it loads a Unity banner whose callbacks go to
 * BannerAdListener2. Both paths need fragment.O false and T() true, and the error path also needs
 * a non-null binding.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Topics;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.text.StringHelper;
import timber.log.Timber;

public class NativeAdsListener implements NativeAdsManager.Listener {
    public final QuizDashboardFragment fragment;

    public NativeAdsListener(QuizDashboardFragment quizDashboardFragment) {
        this.fragment = quizDashboardFragment;
    }

    @Override
    public void onAdError(AdError adError) {
        QuizDashboardFragment quizDashboardFragment = this.fragment;
        if (!quizDashboardFragment.O && quizDashboardFragment.T() && this.fragment.binding != null) {
            Timber.d(StringHelper.startBuilder("onAdError() ").append(adError.getErrorMessage()).toString());
            // fall back to a Unity banner
            QuizDashboardFragment.TopicAdapter topicAdapter = this.fragment.topicAdapter;
            // The checks are repeated against topicAdapter.fragment, the fragment the adapter
            // holds. The banner is built on that fragment's activity, with the placement S gives
            // for R.string.unity_native_topic_list.
            if (topicAdapter.fragment.T() && topicAdapter.fragment.binding != null) {
                Timber.i("******U*****");
                QuizDashboardFragment owner = topicAdapter.fragment;
                BannerView bannerView = new BannerView(owner.activity, owner.S(R.string.unity_native_topic_list),
                        UnityBannerSize.getDynamicSize(topicAdapter.fragment.activity));
                bannerView.setListener(new BannerAdListener2(topicAdapter));
                bannerView.load();
            }
        }
    }

    @Override
    public void onAdsLoaded() {
        Timber.i("onAdsLoaded()");
        QuizDashboardFragment quizDashboardFragment = this.fragment;
        if (!quizDashboardFragment.O && quizDashboardFragment.T()) {
            QuizDashboardFragment dashboardFragment = this.fragment;
            if (dashboardFragment.binding != null) {
                try {
                    int i = 0;
                    // With scrollOffset 10 and adRepeatInterval 4, positions 0, 4 and 8 are
                    // visited. An adRepeatInterval of 0 makes the modulo throw, and the outer
                    // catch then ends the whole loop.
                    while (i < dashboardFragment.scrollOffset) {
                        // every adRepeatInterval-th item becomes an ad item (type 2)
                        if (i % dashboardFragment.adRepeatInterval == 0) {
                            // Only an entry whose type is not already 2 is passed to d, so a
                            // repeated callback leaves existing type-2 entries as they are.
                            if (((Topics) dashboardFragment.topicAdapter.l(i)).getItemType() != 2) {
                                dashboardFragment.topicAdapter.d(i, new Topics(2));
                            }
                            try {
                                // This applies only at position 0 and only while the list's
                                // vertical scroll offset is still 0. A failure here is printed
                                // without stopping the loop.
                                if (i == 0 && dashboardFragment.binding.fastList.computeVerticalScrollOffset() == 0) {
                                    dashboardFragment.binding.fastList.scrollToPosition(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        i++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
