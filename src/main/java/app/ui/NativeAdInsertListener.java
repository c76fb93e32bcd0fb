/*
 * Handles the Facebook native-ads result for a TicketManager's ticket list. When ads load, it
 * walks the first itemCount positions and, at every seventh one, hands a new type-2 Ticket to the
 * adapter's d method unless that slot already holds one. When loading fails, it loads a Unity
 * banner whose events go to the ticket adapter.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import timber.log.Timber;

public class NativeAdInsertListener implements NativeAdsManager.Listener {
    public final TicketManager fragment;
    public final int adInterval, itemCount;

    public NativeAdInsertListener(final TicketManager fragment, final int adInterval, final int itemCount){
        this.fragment = fragment;
        this.adInterval = adInterval;
        this.itemCount = itemCount;
    }

    @Override
    public void onAdError(AdError adError) {
        // Both callbacks act only when fragment.O is false, fragment.T() holds and the binding
        // exists; the inner check repeats the last two.
        if (!fragment.O && fragment.T() && fragment.binding != null) {
            Timber.d("onAdError() " + adError.getErrorMessage());
            // Fall back to a Unity banner
            if (fragment.T() && fragment.binding != null) {
                Timber.i("******U*****");
                final BannerView view = new BannerView(fragment.activity,
                        fragment.getString(R.string.unity_native_ticket_list),
                        UnityBannerSize.getDynamicSize(fragment.activity));
                // Banner events go to the ticket adapter through ShowBannerListener.
                view.setListener(new ShowBannerListener(fragment.adapter));
                view.load();
            }
        }
    }

    @Override
    public void onAdsLoaded() {
        Timber.i("onAdsLoaded()");

        if (!fragment.O && fragment.T() && fragment.binding != null) {
            try {
                // adInterval is only logged; the spacing used below is the literal 7, not this
                // field.
                Timber.i("onAdsLoaded() => " + adInterval);
                // Bounded by itemCount, so with 20 tickets the slots checked are 0, 7 and 14.
                for (int i = 0; i < itemCount; i++) {
                    if (i % 7 == 0) {
                        Timber.i("Add @ " + i);
                        // The cast expects the adapter to hold Tickets; slots whose item already
                        // has type 2 are skipped.
                        if (((Ticket) fragment.adapter.l(i)).getItemType() != 2) {
                            fragment.adapter.d(i, new Ticket(2));
                        }

                        try {
                            // scrollToPosition(0) is called only after inserting at 0 with the list at offset 0.
                            // Its failure is caught without stopping the loop.
                            if (i == 0 && fragment.binding.ticketList.computeVerticalScrollOffset() == 0)
                                fragment.binding.ticketList.scrollToPosition(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                // An exception anywhere in the loop ends the remaining slots and is only printed.
                e.printStackTrace();
            }
        }
    }
}
