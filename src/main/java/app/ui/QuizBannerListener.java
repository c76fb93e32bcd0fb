/*
 * Unity banner callbacks for the quiz list. A failed load is only logged. A loaded banner becomes
 * the adapter's placeholderView and a quiz item of type 2 is inserted at index 0, replacing one
 * already there. The span lookup then switches to GridSpanSizeLookup3, and the list returns to the
 * top only if it had not been scrolled.
 */
package app.ui;

import timber.log.Timber;
import com.lanrilin.realcashgames.Model.Quiz;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class QuizBannerListener extends BannerView.Listener {

    public final QuizListFragment.QuizAdapter adapter;

    public QuizBannerListener(QuizListFragment.QuizAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);
        Timber.d("onBannerFailedToLoad() " + errorInfo.errorMessage);
    }


    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        try {
            Timber.d("onUnityBannerLoaded()");
            // Returns before touching the adapter when the fragment's T() is false or its binding
            // is null, because the list view is read below.
            if (!adapter.fragment.T() || adapter.fragment.binding == null) {
                return;
            }

            this.adapter.placeholderView = bannerView;
            // Removing an existing type 2 head first leaves a single banner row however many
            // banners load; an empty list skips the removal.
            if (!this.adapter.p_3.isEmpty() && this.adapter.p_3.get(0).getItemType() == 2) {
                this.adapter.r(0);
            }
            // The insert happens either way, so the first banner grows the list by one and later
            // banners keep its size.
            this.adapter.d(0, new Quiz(2));
            this.adapter.v = GridSpanSizeLookup3.INSTANCE;

            try {
                if (adapter.fragment.binding.fastList.computeVerticalScrollOffset() == 0) {
                    adapter.fragment.binding.fastList.scrollToPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
