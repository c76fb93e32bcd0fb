/*
 * Reads one JSON object with the keys id, reward and is_reward; the reward value lands in a String
 * field named coins, so a numeric reward arrives as text and must be converted by whoever reads
 * it.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

public class GameEvent {

    @SerializedName("id")
    private String id;

    @SerializedName("reward")
    private String coins;

    /**
     * A missing is_reward key leaves this false.
     */
    @SerializedName("is_reward")
    private boolean isReward;

    public String getCoins() {
        return coins;
    }

    public String getId() {
        return id;
    }

    public boolean isReward() {
        return isReward;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReward(boolean reward) {
        isReward = reward;
    }

    @Override
    public String toString() {
        return "GameEvent{" +
                "id = '" + id + '\'' +
                "}";
    }
}
