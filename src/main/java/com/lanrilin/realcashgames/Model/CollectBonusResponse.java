/*
 * Holds the three integer values of a JSON reply, which Gson fills through the @SerializedName
 * keys; the getters and setters only pass values through, and toString prints all three.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CollectBonusResponse {

    /**
     * Boxed Integer rather than int, so a key absent from the JSON leaves null here, and a caller
     * that unboxes the value must check for that first.
     */
    @SerializedName("user_updated_balance")
    @Expose
    private Integer userUpdatedBalance;

    @SerializedName("user_received_coins")
    @Expose
    private Integer userReceivedCoins;

    @SerializedName("amount_given")
    @Expose
    private Integer amountGiven;

    public Integer getAmountGiven() {
        return amountGiven;
    }

    public Integer getUserReceivedCoins() {
        return userReceivedCoins;
    }

    public Integer getUserUpdatedBalance() {
        return userUpdatedBalance;
    }

    public void setAmountGiven(Integer amountGiven) {
        this.amountGiven = amountGiven;
    }

    public void setUserReceivedCoins(Integer userReceivedCoins) {
        this.userReceivedCoins = userReceivedCoins;
    }

    public void setUserUpdatedBalance(Integer userUpdatedBalance) {
        this.userUpdatedBalance = userUpdatedBalance;
    }

    @Override
    public String toString() {
        return "CollectBonusResponse{" +
                "userUpdatedBalance=" + userUpdatedBalance +
                ", userReceivedCoins=" + userReceivedCoins +
                ", amountGiven=" + amountGiven +
                '}';
    }
}
