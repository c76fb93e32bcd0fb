/*
 * Handles the reply to a claim request for one row of BannerFragment's refer list. When the
 * response passes c() and isSuccess() and carries data, the row is marked with claim status 2 and
 * redrawn, and the returned reward is stored on the fragment with the claimed amount. Otherwise
 * response.d() is shown as a long toast.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import app.net.ProgressRequestCallback;
import com.lanrilin.realcashgames.Model.ReferList;
import com.lanrilin.realcashgames.Model.ReferReward;
import com.lanrilin.realcashgames.Model.ResObject;

public class ClaimCallback extends ProgressRequestCallback<ResObject<ReferReward>> {
    public final BannerFragment fragment;
    public final int position;
    public final String amount;


    public ClaimCallback(BannerFragment fragment, Activity activity, int position, String amount) {
        super(activity);
        this.fragment = fragment;
        this.position = position;
        this.amount = amount;
    }

    @Override
    public void e(b.p.a.i.d_2<ResObject<ReferReward>> response) {
        try {
            if(fragment.T() && fragment.binding!=null) {
                if (response.c() && response.a!=null && response.a.isSuccess()
                        && response.a.getData()!=null) {
                    ((ReferList) fragment.adapter.p_3.get(position)).setClaimStatus(2);
                    // position indexes p_3 directly, but notifyItemChanged takes the adapter
                    // index, which counts header rows first; with one header, position 3 is
                    // redrawn at index 4.
                    fragment.adapter.notifyItemChanged(position + fragment.adapter.getHeaderLayoutCount());
                    fragment.reward = response.a.getData();
                    // The amount passed to the constructor overwrites whatever amount the returned
                    // reward carried.
                    fragment.reward.setAmt(amount);
                    // The interstitial is shown only for a reward with a non-null reward type.
                    if(fragment.reward.getRewardType()!=null)
                        BannerFragment.showClaimInterstitial(fragment);
                    return;
                }
                Toast.makeText(fragment.activity,response.d(),Toast.LENGTH_LONG).show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
