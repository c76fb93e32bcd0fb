/*
 * Holds a reply that Gson parses: an amount given, the user's updated balance and wallet, a
 * completed stage and a spin time constant. Every field carries @Expose, so the object reads the
 * same whether or not the Gson instance excludes fields without that annotation.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpinnerCollectResponse {

    /**
     * The boxed Integer fields stay null when their key is absent. Unboxing them into int
     * arithmetic then throws a NullPointerException, so callers need a null check first.
     */
    @Expose
    @SerializedName("amount_given")
    private Integer amountGiven;

    /**
     * This field is a primitive int, unlike the boxed fields, so a missing "spin_time_const" reads
     * as 0. The field and accessor names end in Min, which the JSON key does not.
     */
    @Expose
    @SerializedName("spin_time_const")
    private int spinTimeConstMin;


    @Expose
    @SerializedName("stage_completed")
    private String stageCompleted;

    @Expose
    @SerializedName("user_updated_balance")
    private Integer userUpdatedBalance;

    @Expose
    @SerializedName("user_updated_wallet")
    private Integer userUpdatedWallet;

    public Integer getAmountGiven() {
        return amountGiven;
    }

    public int getSpinTimeConstMin() {
        return spinTimeConstMin;
    }

    public String getStageCompleted() {
        return stageCompleted;
    }

    public Integer getUserUpdatedBalance() {
        return userUpdatedBalance;
    }

    public Integer getUserUpdatedWallet() {
        return userUpdatedWallet;
    }

    public void setAmountGiven(Integer amountGiven) {
        this.amountGiven = amountGiven;
    }

    public void setSpinTimeConstMin(int spinTimeConstMin) {
        this.spinTimeConstMin = spinTimeConstMin;
    }

    public void setStageCompleted(String stageCompleted) {
        this.stageCompleted = stageCompleted;
    }

    public void setUserUpdatedBalance(Integer userUpdatedBalance) {
        this.userUpdatedBalance = userUpdatedBalance;
    }

    public void setUserUpdatedWallet(Integer userUpdatedWallet) {
        this.userUpdatedWallet = userUpdatedWallet;
    }

    /**
     * Labels spinTimeConstMin as spinTimeConst and puts quotes only around stageCompleted.
     */
    @Override
    public String toString() {
        return "SpinnerCollectResponse{" +
                "userUpdatedBalance=" + userUpdatedBalance +
                ", userUpdatedWallet=" + userUpdatedWallet +
                ", amountGiven=" + amountGiven +
                ", stageCompleted='" + stageCompleted + '\'' +
                ", spinTimeConst=" + spinTimeConstMin +
                '}';
    }
}
