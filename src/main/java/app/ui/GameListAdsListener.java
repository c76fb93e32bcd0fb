/*
 * Handles the outcome of a native ad load for the game list in HomeFragment2. On success it posts
 * an InsertGameRunnable for each ad slot index below adCount. On error it loads a Unity banner
 * instead, with a HomeBannerListener over the fragment's game adapter. Both callbacks stop early
 * when host.O is set or the fragment is detached or has no binding.
 */
package app.ui;

import android.os.Handler;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import timber.log.Timber;

public class GameListAdsListener implements NativeAdsManager.Listener
{
    public final HomeFragment2 host;
    public final int adCount;

    public GameListAdsListener(HomeFragment2 host, int adCount)
    {
        this.host = host;
        this.adCount = adCount;
    }

    @Override
    public void onAdError(AdError error)
    {
        if(host.O || !host.isAdded() || host.binding == null)
            return;

        Timber.d("onAdError() " + error.getErrorMessage());

        HomeFragment2.GameListAdapter adapter = host.gameAdapter;

        // The adapter's own fragment is checked again, because the banner is built from its
        // activity and string resources.
        if(!adapter.fragment.isAdded() || adapter.fragment.binding == null)
            return;

        Timber.i("******U*****");

        BannerView bannerView = new BannerView(adapter.fragment.hostActivity, adapter.fragment.getString(R.string.unity_native_game_list), UnityBannerSize.getDynamicSize(adapter.fragment.hostActivity));
        bannerView.setListener(new HomeBannerListener(adapter));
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
            // an ad slot goes in at every seventh position
            for (int i = 0; i < adCount; i++) {

                if (i % 7 != 0)
                    continue;

                Timber.i("Add @ " + i);

                // Each insert is posted to a Handler on the calling thread's looper, so it runs
                // after this callback returns; adCount 20 posts runnables for 0, 7 and 14.
                new Handler().post(new InsertGameRunnable(this, i));
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

}
