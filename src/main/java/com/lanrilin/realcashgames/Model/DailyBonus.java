/*
 * Plain value object for one bonus entry with no JSON mapping; each of its two constructors fills
 * a different pair of fields and leaves the other pair at Java defaults.
 */
package com.lanrilin.realcashgames.Model;

public class DailyBonus {

    private boolean isCollected;
    private int coin;
    private int day, amt;

    /**
     * Sets only the collected flag and coin, so day and amt stay 0; for example new
     * DailyBonus(true, 50).getDay() returns 0.
     */
    public DailyBonus(boolean isCollected, int coin) {
        this.isCollected = isCollected;
        this.coin = coin;
    }

    public int getAmt() {
        return amt;
    }

    public int getCoin() {
        return coin;
    }

    public int getDay() {
        return day;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public String toString() {
        return "DailyBonus{" +
                "isCollected=" + isCollected +
                ", coin=" + coin +
                ", day=" + day +
                ", amt=" + amt +
                '}';
    }

    /**
     * Sets only day and amt; isCollected stays false and coin stays 0 until their setters run.
     */
    public DailyBonus(int day, int amt) {
        this.day = day;
        this.amt = amt;
    }
}
