/*
 * Receives Unity banner results for TicketManager.TicketAdapter. When a banner loads and the
 * binding exists, it stores the banner as fallbackView, calls r(0) if the first Ticket is of type
 * 2, calls d(0, new Ticket(2)) and switches the span lookup to GridSpanSizeLookup2. Failures are
 * only logged.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Ticket;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class ShowBannerListener extends BannerView.Listener {
    public final TicketManager.TicketAdapter host;

    public ShowBannerListener(TicketManager.TicketAdapter host) {
        this.host = host;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        super.onBannerFailedToLoad(bannerView, bannerErrorInfo);
        Timber.i("onBannerFailedToLoad() : " + bannerErrorInfo.errorMessage);
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        try {
            Timber.i("onUnityBannerLoaded() ");
            if (host.fragment.T()) {
                if (host.fragment.binding != null) {
                    host.fallbackView = bannerView;
                    // r(0) runs only when the list is non-empty and its first Ticket has type 2,
                    // so an empty list never reaches get(0).
                    if(host.p_3.size() > 0 && ((Ticket) host.p_3.get(0)).getItemType() == 2)
                        host.r(0);

                    host.d(0, new Ticket(2));

                    host.v = GridSpanSizeLookup2.INSTANCE;

                    try {
                        // The ticket list is moved to the top only when it already sits at offset
                        // 0, so a user who has scrolled is not pulled back.
                        if (host.fragment.binding.ticketList.computeVerticalScrollOffset() == 0)
                            host.fragment.binding.ticketList.scrollToPosition(0);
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
