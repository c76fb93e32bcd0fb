/*
 * Fills InstantAdsFragment's winner list from a request reply. A new WinnerAdapter is created and
 * attached, and it receives at most the first 30 winners. When there are 50 or more, the rest are
 * kept in fragment.winners and their count goes to scheduleSwitch.
 */
package app.ui;

import android.app.Activity;

import app.net.ProgressRequestCallback;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Winner;

import java.util.ArrayList;
import java.util.List;

public class WinnerListCallback extends ProgressRequestCallback<ResList<Winner>> {

    public final InstantAdsFragment fragment;

    public WinnerListCallback(InstantAdsFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void e(b.p.a.i.d_2<ResList<Winner>> response) {
        try {
            if(fragment.T() && fragment.binding!=null) {
                if (response!=null && response.c()) {
                    fragment.binding.ticketList.setAdapter(fragment.adapter = fragment.new WinnerAdapter());
                    List<Winner> winners = response.a.getData();
                    // With 60 winners, indexes 30 to 59 (30 items) are copied and
                    // scheduleSwitch(30) is called; with 40, winners is left as it was and only
                    // the first 30 reach the adapter.
                    if(winners.size()>=50) {
                        fragment.winners = new ArrayList<>(winners.subList(30, winners.size()));
                        fragment.scheduleSwitch(fragment.winners.size());
                    }
                    try {
                        fragment.adapter.p_3.clear();
                        // p_3 is cleared first, so the adapter ends up with at most 30 items from
                        // this reply, taken as a subList view of the reply's list.
                        fragment.adapter.f(winners.size()>30 ? winners.subList(0,30) : winners);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // r is set to true even when filling the adapter threw, because that failure
                    // is caught above.
                    fragment.adapter.r = true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
