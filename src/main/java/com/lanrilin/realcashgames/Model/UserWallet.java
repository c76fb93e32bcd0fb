/*
 * Holds wallet figures parsed by Gson: an int tago, a withdraw request, a next withdraw amount and
 * a balance. It implements Serializable, so instances can pass through standard Java
 * serialization.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserWallet implements Serializable {

    /**
     * The fields are public, so code can read or change them directly as well as through the
     * accessors. Keys missing from the JSON leave them at 0.
     */
    @SerializedName("tago")
    public int tago;

    @SerializedName("withdraw_request")
    public double withdrawRequest;

    @SerializedName("user_next_withdraw_amount")
    public double userNextWithdrawAmt;

    @SerializedName("balance")
    public double balance;


    public int getTago() {
        return tago;
    }

    public double getWithdrawRequest() {
        return withdrawRequest;
    }

    public double getUserNextWithdrawAmt() {
        return userNextWithdrawAmt;
    }

    public double getBalance() {
        return balance;
    }

    public void setTago(int tago) {
        this.tago = tago;
    }

    public void setWithdrawRequest(double withdrawRequest) {
        this.withdrawRequest = withdrawRequest;
    }

    public void setUserNextWithdrawAmt(double userNextWithdrawAmt) {
        this.userNextWithdrawAmt = userNextWithdrawAmt;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Prints only tago and balance.
     */
    @Override
    public String toString() {
        return "UserWallet{" +
                "tago=" + tago +
                ", balance=" + balance +
                '}';
    }
}
