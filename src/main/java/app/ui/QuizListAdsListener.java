/*
 * Handles the outcome of a native ad load for the quiz list in QuizListFragment. On success it
 * inserts type 2 Quiz placeholders into the quiz adapter at each multiple of host.adInterval below
 * adLimit. On error it loads a Unity banner through a QuizBannerListener instead. Both callbacks
 * stop early when host.O is set or the fragment is detached or has no binding.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import timber.log.Timber;

public class QuizListAdsListener implements NativeAdsManager.Listener
{
    public final QuizListFragment host;
    /**
     * Only logged; the insertion loop is bounded by adLimit.
     */
    public final int quizTotal;
    public final int adLimit;

    public QuizListAdsListener(QuizListFragment host, int quizTotal, int adLimit)
    {
        this.host = host;
        this.quizTotal = quizTotal;
        this.adLimit = adLimit;
    }

    @Override
    public void onAdError(AdError error)
    {
        if(host.O || !host.isAdded() || host.binding == null)
            return;

        Timber.d("onAdError() " + error.getErrorMessage());

        QuizListFragment.QuizAdapter adapter = host.quizAdapter;

        if(!adapter.fragment.isAdded() || adapter.fragment.binding == null)
            return;

        Timber.i("******U*****");

        BannerView bannerView = new BannerView(adapter.fragment.activity, adapter.fragment.getString(R.string.unity_native_quiz_list), UnityBannerSize.getDynamicSize(adapter.fragment.activity));
        bannerView.setListener(new QuizBannerListener(adapter));
        bannerView.load();
    }

    @Override
    public void onAdsLoaded()
    {
        Timber.i("onAdsLoaded()");

        if(host.O || !host.isAdded() || host.binding == null)
            return;

        try
        {
            Timber.i("onAdsLoaded() => "+quizTotal);

            for (int i = 0; i < adLimit; i++) {

                // With adInterval 5 and adLimit 12, slots go at 0, 5 and 10; a zero adInterval
                // throws ArithmeticException, which the outer catch takes.
                if (i % host.adInterval != 0)
                    continue;

                Timber.i("Add @ " + i);

                // Skipping items already of type 2 stops a repeated load from stacking
                // placeholders; each insert shifts later items, so indices refer to the updated
                // list.
                if(host.quizAdapter.getItem(i).getItemType() != 2)
                    host.quizAdapter.addData(i, new Quiz(2));

                try
                {
                    // This try is separate so that a failed scroll does not end the loop.
                    if(i == 0 && host.binding.fastList.computeVerticalScrollOffset() == 0)
                        host.binding.fastList.scrollToPosition(0);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

}
