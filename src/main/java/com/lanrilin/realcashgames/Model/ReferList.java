package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A referral milestone: after referCnt friends the user can claim reward of type coin, cash,
 * scratch or ticket. claimStatus 0 is locked, 1 claimable, 2 claimed.
 */
public class ReferList {
    @SerializedName("id") private String id;
    @SerializedName("referCnt") private int referCnt;
    @SerializedName("reward") private String reward;
    @SerializedName("type") private String type;
    @SerializedName("claimStatus") private int claimStatus;

    public int getClaimStatus() {
        return claimStatus;
    }

    public String getId() {
        return id;
    }

    public int getReferCnt() {
        return referCnt;
    }

    public String getReward() {
        return reward;
    }

    public String getType() {
        return type;
    }

    public void setClaimStatus(int claimStatus) {
        this.claimStatus = claimStatus;
    }
}
