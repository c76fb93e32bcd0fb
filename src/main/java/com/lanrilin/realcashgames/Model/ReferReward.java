package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A claimed referral reward: rewardType COIN, CASH, SCRATCH or TICKET, the amount won, the new
 * coin or wallet balance, and for SCRATCH the card to scratch.
 */
public class ReferReward {
    @SerializedName("rewardType") private String rewardType;
    @SerializedName("amt") private String amt;
    @SerializedName("balance") private String balance;
    @SerializedName("reward") private Scratchcard reward;

    public String getAmt() {
        return amt;
    }

    public String getBalance() {
        return balance;
    }

    public Scratchcard getReward() {
        return reward;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
