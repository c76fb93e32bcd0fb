package com.lanrilin.realcashgames.Model;

import b.f.a.a.a.c.a_2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A prediction question of a match: its options, the coins it costs, the reward in coins (type
 * "coin") or cash (reward, or rewardOther outside the default region), the user's predicted
 * answer and, once the match is over, the right answer. Item type 1 is a question row, 2 an ad
 * row.
 */
public class PredQue implements a_2, Serializable {
    @SerializedName("id") private String id;
    @SerializedName("q") private String q;
    @SerializedName("queNo") private int queNo;
    @SerializedName("options") private List<String> options;
    @SerializedName("coin") private Integer coin;
    @SerializedName("reward") private String reward;
    @SerializedName("rewardOther") private String rewardOther;
    @SerializedName("type") private String type;
    @SerializedName("predictedAnswer") private String predictedAnswer;
    @SerializedName("answer") private String answer;
    /**
     * This is not read from JSON. Gson skips constructors here, so parsed questions hold 0, which
     * getItemType reports as 1.
     */
    private int itemType = 1;

    public PredQue(int itemType) {
        this.itemType = itemType;
    }

    public String getAnswer() {
        return answer;
    }

    public Integer getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType == 2 ? 2 : 1;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getPredictedAnswer() {
        return predictedAnswer;
    }

    public String getQ() {
        return q;
    }

    public int getQueNo() {
        return queNo;
    }

    public String getReward() {
        return reward;
    }

    public String getRewardOther() {
        return rewardOther;
    }

    public String getType() {
        return type;
    }

    public void setPredictedAnswer(String predictedAnswer) {
        this.predictedAnswer = predictedAnswer;
    }

    public void setQueNo(int queNo) {
        this.queNo = queNo;
    }

    @Override
    public String toString() {
        return "PredQue{id='" + id + "', q='" + q + "', queNo=" + queNo + ", options=" + options + ", coin=" + coin
                + ", reward='" + reward + "', type='" + type + "', predictedAnswer='" + predictedAnswer + "'}";
    }
}
