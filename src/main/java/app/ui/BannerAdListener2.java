package app.ui;

import com.lanrilin.realcashgames.Model.Topics;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class BannerAdListener2 extends BannerView.Listener {

  public final QuizDashboardFragment.TopicAdapter holder;

  public BannerAdListener2(QuizDashboardFragment.TopicAdapter holder) {
    this.holder = holder;
  }

  @Override
  public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
    super.onBannerFailedToLoad(bannerView, errorInfo);
    Timber.i(new StringBuilder("onBannerFailedToLoad() ").append(errorInfo.errorMessage).toString());
  }

  @Override
  public void onBannerLoaded(BannerView view) {
    super.onBannerLoaded(view);
    try {
      Timber.i("onUnityBannerLoaded()");
      if (holder.fragment.T()) {
        if (holder.fragment.binding != null) {

          QuizDashboardFragment.TopicAdapter topicAdapter = holder;
          topicAdapter.fallbackAdView = view;

          // Replace an existing banner row at the top before inserting the new one
          if (holder.p_3.size() > 0 && ((Topics) holder.p_3.get(0)).getItemType() == 2) {
            holder.r(0);
          }

          holder.d(0, new Topics(2));
          holder.v = HeaderSpanSizeLookup.INSTANCE;
          try {
            // Runs only while the list is at offset 0. A failure here is caught and does not undo the
            // inserted row.
            if (holder.fragment.binding.fastList.computeVerticalScrollOffset() == 0) {
              holder.fragment.binding.fastList.scrollToPosition(0);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
