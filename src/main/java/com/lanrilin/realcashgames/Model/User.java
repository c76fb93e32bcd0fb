/*
 * Models a user account parsed by Gson. It bundles profile and contact fields, paypal and paytm
 * strings, coin and cash totals, and two token fields. It also serves as a list item through
 * getItemType. Unlike Ticket and Topics it has a no-arg constructor, so Gson runs the field
 * initializers and a parsed User starts with itemType 0. The second constructor sets a row type
 * without any account data.
 */
package com.lanrilin.realcashgames.Model;

import b.f.a.a.a.c.a_2;

import com.google.gson.annotations.SerializedName;

public class User implements a_2 {
    /**
     * Used by Gson and by code that fills the fields through setters. itemType keeps its initial
     * 0.
     */
    public User(){}
    /**
     * Sets only the row type and leaves every account field null or zero, e.g. new User(1) for a
     * row that is not an account.
     */
    public User(int itemType){
        this.itemType = itemType;
    }
    @SerializedName("id") private String id;
    @SerializedName("fbid") private String fbid;
    @SerializedName("first_name") private String firstName;
    @SerializedName("last_name") private String lastName;
    @SerializedName("email") private String email;
    @SerializedName("mobile") private String mobile;
    @SerializedName("country_code") private String country_code;
    @SerializedName("paypal") private String paypal;
    @SerializedName("paytm") private String paytm;
    @SerializedName("avatar") private String avatar;
    /**
     * balance is an int while wallet is a double. A fractional "balance" value such as 2.5 fails
     * to parse, whereas "wallet" keeps its decimals.
     */
    @SerializedName("balance") private int balance;
    @SerializedName("wallet") private double wallet;
    /**
     * coin, totalCash and created are strings while totalCoins is an int. Coin and cash values
     * therefore arrive in mixed types, and the string ones need parsing before arithmetic.
     */
    @SerializedName("coin") private String coin;
    @SerializedName("gid") private String gid;
    @SerializedName("unique") private String unique;
    @SerializedName("linkcoin") private String linkcoin;
    @SerializedName("location") private String location;
    @SerializedName("created") private String created;
    @SerializedName("total_coins") private int totalCoins;
    @SerializedName("total_cash") private String totalCash;
    @SerializedName("stage_completed") private String stageCompleted;
    /**
     * The two token fields map to the keys "access_token" and the camel-case "bearerToken". They
     * are independent: setting one never changes the other.
     */
    @SerializedName("access_token") private String accessToken;
    @SerializedName("bearerToken") private String bearerToken;


    /**
     * The default row type is 0, which getItemType reports unchanged.
     */
    private int itemType = 0;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBalance() {
        return balance;
    }

    public String getBearerToken() {
        return bearerToken;
    }

    public String getCoin() {
        return coin;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCreated() {
        return created;
    }

    public String getEmail() {
        return email;
    }

    public String getFbid() {
        return fbid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGid() {
        return gid;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns 0 only when itemType is 0, and 1 for any other value: 1, 2 or -1 all give 1. Both
     * this mapping and the default of 0 differ from Ticket and Topics, whose default type is 1.
     */
    @Override
    public int getItemType() {
        return itemType == 0 ? 0 : 1;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLinkcoin() {
        return linkcoin;
    }

    public String getLocation() {
        return location;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPaypal() {
        return paypal;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getStageCompleted() {
        return stageCompleted;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public int getTotalCoins() {
        return totalCoins;
    }

    public String getUnique() {
        return unique;
    }

    public double getWallet() {
        return wallet;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLinkcoin(String linkcoin) {
        this.linkcoin = linkcoin;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPaypal(String paypal) {
        this.paypal = paypal;
    }

    public void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public void setStageCompleted(String stageCompleted) {
        this.stageCompleted = stageCompleted;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalCoins(int totalCoins) {
        this.totalCoins = totalCoins;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    /**
     * Includes most fields but leaves out accessToken, location and wallet.
     */
    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", fbid='" + fbid + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", country_code='" + country_code + '\'' +
                ", paypal='" + paypal + '\'' +
                ", paytm='" + paytm + '\'' +
                ", avatar='" + avatar + '\'' +
                ", balance=" + balance +
                ", coin='" + coin + '\'' +
                ", unique='" + unique + '\'' +
                ", gid='" + gid + '\'' +
                ", linkcoin='" + linkcoin + '\'' +
                ", created='" + created + '\'' +
                ", bearerToken='" + bearerToken + '\'' +
                ", totalCoins=" + totalCoins +
                ", totalCash='" + totalCash + '\'' +
                ", stageCompleted='" + stageCompleted + '\'' +
                '}';
    }
}
