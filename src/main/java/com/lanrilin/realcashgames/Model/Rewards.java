/*
 * Carries the daily status reply, whose annotated fields Gson fills by JSON key, plus app-set
 * fields that no JSON key reaches, and travels between screens as the sticky Rewards.
 * PurchaseSuccessActivity reads amount and msg from it, PopUpSliderActivity reads sliderList, and
 * LinkSocialAccountActivity reads linkcoin. Getters return fields as stored, so a key missing from
 * the reply leaves a null string, list or promo, or false for isWall.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The daily status reply (daily bonus day and amount, gift state, sliders, promos and the user's
 * stored ids) and, built by the app, a reward just won that is posted to the screens (amount, msg,
 * fromReward).
 */
public class Rewards {
    /**
     * Also settable, so a reward built in the app carries its own text; PurchaseSuccessActivity
     * falls back to a congratulations string when this is null or empty.
     */
    @SerializedName("msg") private String msg;
    @SerializedName("country_code") private String country_code;
    @SerializedName("paytm") private String paytm;
    @SerializedName("paypal") private String paypal;
    @SerializedName("location") private String location;
    @SerializedName("stageCompleted") private String stageCompleted;
    /**
     * Null when the key is absent; PopUpSliderActivity finishes at once when this is null or
     * empty.
     */
    @SerializedName("sliderList") private List<Slider> sliderList;
    @SerializedName("actionSliderList") private List<Slider> actionSliderList;
    @SerializedName("day") private String day;
    /**
     * Kept as text and handed unparsed to the counter's setNumberString in
     * PurchaseSuccessActivity.
     */
    @SerializedName("amount") private String amount;
    /**
     * Primitive, so a reply without this key reads as false.
     */
    @SerializedName("isWall") private boolean isWall;
    @SerializedName("wallAd") private Promo wallAd;
    /**
     * A string rather than a boolean, so an absent key leaves it null.
     */
    @SerializedName("is_gift") private String is_gift;
    @SerializedName("promo") private Promo promo;
    @SerializedName("promo1") private Promo promo1;
    /**
     * These are not read from JSON: the profile screen's link state, and true for a reward the
     * user has just won.
     */
    private String fbid, gid, linkcoin;
    private boolean fromReward;

    /**
     * A promo banner: its picture, the link it opens and the link's type.
     */
    public static class Promo {
        @SerializedName("image") private String image;
        @SerializedName("link") private String link;
        @SerializedName("type") private String type;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }
    }

    public List<Slider> getActionSliderList() {
        return actionSliderList;
    }

    public String getAmount() {
        return amount;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getDay() {
        return day;
    }

    public String getFbid() {
        return fbid;
    }

    public String getGid() {
        return gid;
    }

    public String getLinkcoin() {
        return linkcoin;
    }

    public String getIs_gift() {
        return is_gift;
    }

    public String getLocation() {
        return location;
    }

    public String getMsg() {
        return msg;
    }

    public String getPaypal() {
        return paypal;
    }

    public String getPaytm() {
        return paytm;
    }

    public Promo getPromo() {
        return promo;
    }

    public Promo getPromo1() {
        return promo1;
    }

    public List<Slider> getSliderList() {
        return sliderList;
    }

    public String getStageCompleted() {
        return stageCompleted;
    }

    public Promo getWallAd() {
        return wallAd;
    }

    public boolean isWall() {
        return isWall;
    }

    /**
     * Setters cover only amount, day, msg and the app-set fields, which is enough to build a won
     * reward in the app before posting it.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public void setFromReward(boolean fromReward) {
        this.fromReward = fromReward;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setLinkcoin(String linkcoin) {
        this.linkcoin = linkcoin;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Lists a subset of fields for logging; country, payment ids, location, stage, promos and
        // the action slides are left out.
        return "Rewards{msg='" + msg + "', day='" + day + "', amount='" + amount + "', is_gift='" + is_gift
                + "', isWall=" + isWall + ", fromReward=" + fromReward + ", sliderList=" + sliderList + '}';
    }
}
