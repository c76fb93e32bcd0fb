package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The scratch card list's reply: the cards, the user's wallet and the least amount a withdrawal
 * takes.
 */
public class SW {
    @SerializedName("scratches") private List<Scratchcard> scratches;
    @SerializedName("wallet") private UserWallet wallet;
    @SerializedName("withdraw_amount") private double withdraw_amount;

    public List<Scratchcard> getScratches() {
        return scratches;
    }

    public UserWallet getWallet() {
        return wallet;
    }

    public double getWithdraw_amount() {
        return withdraw_amount;
    }
}
